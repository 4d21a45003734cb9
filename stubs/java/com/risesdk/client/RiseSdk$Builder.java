// Stand-in for RiseSdk's builder, which holds the listeners handed to RiseSdk.onCreate.
package com.risesdk.client;

public class RiseSdk$Builder {
	RewardAdListener rewardAdListener;
	PaymentResultListener paymentResultListener;
	UserCenterListener userCenterListener;

	public RiseSdk$Builder setRewardAdListener(RewardAdListener listener) {
		rewardAdListener = listener;
		return this;
	}

	public RiseSdk$Builder setPaymentResultListener(PaymentResultListener listener) {
		paymentResultListener = listener;
		return this;
	}

	public RiseSdk$Builder setUserCenterListener(UserCenterListener listener) {
		userCenterListener = listener;
		return this;
	}
}

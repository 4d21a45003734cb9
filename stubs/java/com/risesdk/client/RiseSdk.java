// Stand-in for RiseSdk, the ad, billing and sign-in SDK, which can't be had here. It shows no ad, takes
// no payment and signs nobody in; each call leaves a line in the Android log, tag "RiseSdk".
package com.risesdk.client;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class RiseSdk {
	static final String TAG = "RiseSdk";
	static Activity activity;
	static Builder builder;

	public static void onCreate(Activity activity, Builder builder) {
		RiseSdk.activity = activity;
		RiseSdk.builder = builder;
		Log.i(TAG, "onCreate reward=" + builder.rewardAdListener + " payment=" + builder.paymentResultListener
				+ " userCenter=" + builder.userCenterListener);
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	/** Quitting the game: the activity that onCreate was given ends. */
	public static void onQuit() {
		Log.i(TAG, "onQuit");
		activity.finish();
	}

	public static void moreGame() {
		Log.i(TAG, "moreGame");
	}

	/** There is no server, so there is no extra data. */
	public static String getExtraData() {
		Log.i(TAG, "getExtraData");
		return null;
	}

	/** Holds the listeners handed to onCreate. */
	public static class Builder {
		RewardAdListener rewardAdListener;
		PaymentResultListener paymentResultListener;
		UserCenterListener userCenterListener;

		public Builder setRewardAdListener(RewardAdListener listener) {
			rewardAdListener = listener;
			return this;
		}

		public Builder setPaymentResultListener(PaymentResultListener listener) {
			paymentResultListener = listener;
			return this;
		}

		public Builder setUserCenterListener(UserCenterListener listener) {
			userCenterListener = listener;
			return this;
		}
	}
}

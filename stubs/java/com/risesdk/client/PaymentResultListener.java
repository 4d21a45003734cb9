// Stand-in for RiseSdk's listener of payments; the SDK can't be had here, and its stand-in takes no payment.
package com.risesdk.client;

public interface PaymentResultListener {

	void onPaymentCanceled(int type);

	void onPaymentFail(int type);

	void onPaymentSuccess(int type);

	void onPaymentSystemValid();
}

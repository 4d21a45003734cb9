// Stand-in for RiseSdk's ad calls; it plays no ad and logs each call, tag "RiseSdk".
package com.risesdk.client;

import android.util.Log;

public class Cocos {

	public static void showBanner(int position) {
		Log.i(RiseSdk.TAG, "showBanner " + position);
	}

	public static void closeBanner() {
		Log.i(RiseSdk.TAG, "closeBanner");
	}

	public static void showFullAd(String tag) {
		Log.i(RiseSdk.TAG, "showFullAd " + tag);
	}

	public static void rate() {
		Log.i(RiseSdk.TAG, "rate");
	}

	/** Plays no video and reports it as watched to the reward listener of onCreate's builder. */
	public static void showRewardAd(int id) {
		Log.i(RiseSdk.TAG, "showRewardAd " + id);
		RiseSdk.builder.rewardAdListener.onReceiveReward(true, id);
	}
}

// Stand-in for RiseSdk's listener of rewarded videos; the SDK can't be had here.
package com.risesdk.client;

public interface RewardAdListener {

	void onReceiveReward(boolean complete, int id);
}

// Stand-in for RiseSdk's listener of sign-in results; the SDK can't be had here, and its stand-in signs nobody in.
package com.risesdk.client;

public interface UserCenterListener {

	void onReceiveLoginResult(boolean success);

	void onReceiveInviteResult(boolean success);

	void onReceiveChallengeResult(int type);

	void onReceiveLikeResult(boolean success);
}

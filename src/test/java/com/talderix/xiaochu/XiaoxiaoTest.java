/*
 * Drives the xiaoxiao activity under Robolectric and checks which RiseSdk calls its static entry
 * points make, by reading back the lines the RiseSdk classes write to the Android log under tag
 * "RiseSdk". Each test starts from launch, which builds a fresh activity through create, start and
 * resume, keeps the calls made during start-up and then clears the log. So every later sdkCalls
 * result holds only what that test caused. The log is never cleared again inside a test, so
 * sdkCalls results grow as a test goes on.
 */
package com.talderix.xiaochu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class XiaoxiaoTest {
	private ActivityController<xiaoxiao> controller;
	private xiaoxiao activity;
	private List<String> launchCalls;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(xiaoxiao.class).setup();
		activity = controller.get();
		// Read before ShadowLog.clear, so the start-up calls survive for the lifecycle test while
		// other tests start from an empty log.
		launchCalls = sdkCalls();
		ShadowLog.clear();
	}

	/** The lines that reached the SDK stand-in since the launch. */
	private static List<String> sdkCalls() {
		// Idling runs any work the activity posted to the main thread before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the message text is kept, in logging order, so tests compare exact call sequences.
		return ShadowLog.getLogsForTag("RiseSdk").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void launchHandsListenersToSdkAndPassesLifecycleOn() {
		assertSame(activity, xiaoxiao.instance);
		String created = launchCalls.get(0);
		// RiseSdk.onCreate logs each listener as a string, so the reward listener's string must
		// start with com.talderix, and no "null" means all three listeners were set.
		assertTrue(created, created.startsWith("onCreate reward=com.talderix"));
		assertFalse(created, created.contains("null"));
		// Start-up reaches the SDK exactly twice, onCreate then onResume.
		assertEquals(List.of(created, "onResume"), launchCalls);
		activity.onActivityResult(5, Activity.RESULT_OK, null);
		controller.pause().stop().destroy();
		// Activity.RESULT_OK is -1, so the logged result code reads -1.
		assertEquals(List.of("onActivityResult 5 -1", "onPause", "onDestroy"), sdkCalls());
	}

	@Test
	public void freeMoneyRewardReachesNativeCallbackWithItsId() {
		xiaoxiao.getFreeMoney(7);
		assertEquals(List.of("showRewardAd 7"), sdkCalls());
		// Cocos.showRewardAd calls the reward listener at once with complete=true, so the game
		// line exists as soon as getFreeMoney returns.
		assertEquals("onReceiveRewardCallback complete=true id=7", ShadowLog.getLogsForTag("game").get(0).msg);
	}

	@Test
	public void adsShowByTypeOnPauseAndClose() {
		xiaoxiao.showAds(0);
		xiaoxiao.showAds(1);
		xiaoxiao.showAds(2);
		xiaoxiao.showAds(3);
		xiaoxiao.pauseGame();
		xiaoxiao.closeBannerAds();
		// Six calls leave five lines, so either showAds(3) or pauseGame makes no SDK call. The
		// first three lines pin types 0, 1 and 2 to banner 3, banner 4 and the full ad passlevel.
		assertEquals(List.of("showBanner 3", "showBanner 4", "showFullAd passlevel", "showFullAd pause", "closeBanner"),
				sdkCalls());
	}

	@Test
	public void rateDialogRatesOnlyThroughRateNow() {
		xiaoxiao.showRateDia();
		// Idling lets work posted to the main thread show the dialog before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate us", shadowOf(dialog).getTitle().toString());
		// Not cancelable, so the dialog closes only through a button.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The negative button dismisses the dialog and makes no SDK call.
		assertEquals(List.of(), sdkCalls());
		assertFalse(dialog.isShowing());

		xiaoxiao.showRateDia();
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button leaves one rate line.
		assertEquals(List.of("rate"), sdkCalls());
		xiaoxiao.showRate();
		// showRate rates with no dialog, and because the log was not cleared, both rate lines
		// show.
		assertEquals(List.of("rate", "rate"), sdkCalls());
	}

	@Test
	public void moreGameExtraDataAndQuitReachSdk() {
		assertTrue(xiaoxiao.hasMoreGameBtn());
		xiaoxiao.moreGame();
		// RiseSdk.getExtraData returns null, and that null comes back to the caller.
		assertNull(xiaoxiao.getExtraData());
		xiaoxiao.exitGame();
		assertEquals(List.of("moreGame", "getExtraData", "onQuit"), sdkCalls());
		// RiseSdk.onQuit finishes the activity it was given in onCreate, which is this one.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void openUrlStartsViewIntentForThatUrl() {
		xiaoxiao.openUrl("https://example.com/game?id=1");
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric records started intents without launching them, so the intent is read back
		// here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/game?id=1"), intent.getData());
	}

	@Test
	public void deviceInfoFallsBackFromDeviceIdToMacToAndroidId() throws Exception {
		TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// With a device id present, it becomes device_id, and mac comes from the default Wi-Fi
		// info.
		shadowOf(telephony).setDeviceId("358240051111110");
		JSONObject info = new JSONObject(xiaoxiao.getDeviceInfo(activity));
		assertEquals("358240051111110", info.getString("device_id"));
		String mac = info.getString("mac");
		assertFalse(mac.isEmpty());

		shadowOf(telephony).setDeviceId(null);
		// With no device id, device_id falls back to that same MAC.
		assertEquals(mac, new JSONObject(xiaoxiao.getDeviceInfo(activity)).getString("device_id"));

		WifiInfo noMac = ShadowWifiInfo.newInstance();
		shadowOf(noMac).setMacAddress(null);
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		// A connection with no MAC drops the mac field and moves device_id on to ANDROID_ID.
		shadowOf(wifi).setConnectionInfo(noMac);
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		info = new JSONObject(xiaoxiao.getDeviceInfo(activity));
		assertFalse(info.has("mac"));
		assertEquals("a1b2c3d4", info.getString("device_id"));

		shadowOf(telephony).setReadPhoneStatePermission(false);
		// Without the phone-state permission, the whole result is null rather than a JSON string.
		assertNull(xiaoxiao.getDeviceInfo(activity));
	}
}

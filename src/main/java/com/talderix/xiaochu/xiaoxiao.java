/*
 * Hosts a Cocos2d-x game activity and connects its native game code to an SDK for ads, rating,
 * payments and user accounts. onCreate stores the activity in a static field, registers listeners
 * on a builder and passes the builder to RiseSdk.onCreate. Lifecycle and activity-result events
 * are then forwarded to the SDK. Most static bridge methods post their SDK or dialog work to the
 * UI thread through the stored instance, so they depend on onCreate having run. Reward results
 * travel the other way: the listener posts them to the GL thread, and the native
 * onReceiveRewardCallback is called there.
 */
package com.talderix.xiaochu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.risesdk.client.Cocos;
import com.risesdk.client.PaymentResultListener;
import com.risesdk.client.RewardAdListener;
import com.risesdk.client.RiseSdk;
import com.risesdk.client.UserCenterListener;

import org.cocos2dx.lib.Cocos2dxActivity;

public class xiaoxiao extends Cocos2dxActivity {

	/**
	 * Assigned in onCreate and read by the listeners and by the static methods that post to the UI
	 * thread. Calling those methods before onCreate would dereference null.
	 */
	public static xiaoxiao instance;

	static {
		// The static initializer runs when the class loads, so the native library is loaded before
		// any native method declared here can be called.
		System.loadLibrary("game");
		System.loadLibrary("game");
	}
	
	/**
	 * Implemented in the native library. Within this class it is invoked only from the reward
	 * listener's runnable, on the GL thread.
	 */
	static native void onReceiveRewardCallback(boolean complete,int id);
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    // Set straight after super.onCreate so that the listeners registered below and any static
	    // bridge call can already reach this activity.
	    instance = this;
		Log.w("1111", "onCreate");
		RiseSdk.Builder builder = new RiseSdk.Builder();
		// The reward outcome is posted to the GL thread so that the native callback runs on the
		// engine's thread rather than on the thread the SDK used to report it.
		builder.setRewardAdListener(new RewardAdListener() {

			@Override
			public void onReceiveReward(final boolean complete, final int id) {
				xiaoxiao.instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						onReceiveRewardCallback(complete, id);
					}
				});
			}
		});
		// Each builder setter returns the builder, so the payment and user-center listeners are
		// chained onto the same builder.
		builder.setPaymentResultListener(new PaymentResultListener() {
			@Override
			public void onPaymentCanceled(final int type) {

				xiaoxiao.instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						xiaoxiao.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});
			}

			@Override
			public void onPaymentFail(final int type) {
				xiaoxiao.instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						xiaoxiao.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});
			}

			@Override
			public void onPaymentSuccess(final int type) {
				xiaoxiao.instance.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						xiaoxiao.instance.runOnUiThread(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});
			}

			@Override
			public void onPaymentSystemValid() {
				xiaoxiao.instance.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
			}
		}).setUserCenterListener(new UserCenterListener() {
            @Override
            public void onReceiveLoginResult(final boolean success) {
                xiaoxiao.instance.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        xiaoxiao.instance.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                            }
                        });
                    }
                });
            }

            @Override
            public void onReceiveInviteResult(boolean success) {

            }

            @Override
            public void onReceiveChallengeResult(int type) {

            }

            @Override
            public void onReceiveLikeResult(boolean success) {

            }

        });
		// The SDK is started only after every listener has been set on the builder, so no callback
		// registration comes too late.
		RiseSdk.onCreate(this, builder);
	}


    @Override
    protected void onResume() {
        super.onResume();
        RiseSdk.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        RiseSdk.onPause();
    }

    @Override
    protected void onDestroy() {
        // The SDK is torn down before super.onDestroy, the reverse of the order used in onCreate.
        RiseSdk.onDestroy();
        super.onDestroy();
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are forwarded to the SDK first, so flows the SDK started receive their results.
		RiseSdk.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

     /**
      * Returns true unconditionally and does not consult the SDK.
      */
     public static boolean hasMoreGameBtn(){ //是否有 more game
         return true;
    }
     public static void exitGame(){
    	 instance.runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
 				RiseSdk.onQuit();
 			}
 		});
     }
      public static void showBadRate(){
          
     }
      
      
    /**
     * The dialog is built on the UI thread. setCancelable(false) stops the back key from
     * dismissing it, so the user must tap one of the two buttons. "Rate Now" calls enterRatePage,
     * which posts to the UI thread once more, and "No thanks" only closes the dialog.
     */
    public static void showRateDia(){
       instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(instance).setTitle("Rate us").setMessage("Your 5-Star rating encourages us to do better!")
				.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						enterRatePage();
					}
					}).setNegativeButton("No thanks",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {

						}
					}).setCancelable(false).create().show();

			}
		});
     }
    public static void finishLevel(int level){
    }
    public static void startLevel(int level){
    }
    public static void failLevel(int level){
    }
   public static void onEvent(String str){
   }
   public static void showToast(int str){
	   
	}
    public static void signIn(String str){
    }
    public static void pay(int id){
    	Log.e("11111111111111111111111111", "sdsd"+id);
    
    }
    static native void nativeSetIsPushAd(boolean show);
    
    public static void moreGame(){
    	instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RiseSdk.moreGame();
			}
		});
    }

    public static void enterRatePage(){
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Cocos.rate();
			}
		});
	}
     /**
      * Posts enterRatePage, which posts again, so the rate page opens after two turns of the UI
      * message loop.
      */
     public static void showRate(){
    	 instance.runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
				enterRatePage();
 			}
 		});
     }
      /**
       * The chosen id is passed to the rewarded ad. The outcome comes back through the
       * RewardAdListener registered in onCreate.
       */
      public static void getFreeMoney(final int id){
		  Log.w("000000", "freeMoney__________");
    	  instance.runOnUiThread(new Runnable() {
 			@Override
 			public void run() {
 				Cocos.showRewardAd(id);
 			}
 		});
      }
      /**
       * Uri.parse does not validate the string. The resulting view intent is started from this
       * activity on the UI thread.
       */
      public static void openUrl(final String url){
    	  instance.runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				Uri uri = Uri.parse(url);
  				Intent it  =new Intent(Intent.ACTION_VIEW,uri);
  				instance.startActivity(it); 
  			}
  		});
      }
      public static void pauseGame(){
    	  instance.runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				Cocos.showFullAd("pause");
  			}
  		});
      }
      public static void closeBannerAds(){
    	  instance.runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				Cocos.closeBanner();
  			}
  		});
    }
    /**
     * For example, type 0 shows banner 3, type 1 shows banner 4 and type 2 shows a full-screen ad
     * tagged "passlevel". Any other value does nothing.
     */
    public static void showAds(final int type){
    	instance.runOnUiThread(new Runnable() {
  			@Override
  			public void run() {
  				if(type == 0){
  					Cocos.showBanner(3);
  				}else if(type == 1){
  					Cocos.showBanner(4);
  				}else if(type == 2){ //插屏
  					Cocos.showFullAd("passlevel");
  				}
  			}
  		});
     }
    
    public static native void freeMoneyCallback(int id,int money);
    /**
     * Unlike the other bridge methods, this runs on the caller's thread and does not post to the
     * UI thread.
     */
    public static String getExtraData(){
   	 return RiseSdk.getExtraData();
    }
    /**
     * Returns a JSON string holding "mac" and "device_id", or null if any step throws, for example
     * when a system service is unavailable or a permission is missing.
     */
    public static String getDeviceInfo(Context context) {
    	try {
    	    org.json.JSONObject json = new org.json.JSONObject();
    	    android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    	    String device_id = tm.getDeviceId();

    	    android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    	    String mac = wifi.getConnectionInfo().getMacAddress();
    	    json.put("mac", mac);

    	    // fall back to the MAC address, then to the Android ID
    	    if( TextUtils.isEmpty(device_id) ){
    	        device_id = mac;
    	    }

    	    // Reached with an empty value only when both the telephony ID and the MAC were empty.
    	    // The Android ID is then used.
    	    if( TextUtils.isEmpty(device_id) ){
    	        device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),android.provider.Settings.Secure.ANDROID_ID);
    	    }

    	    json.put("device_id", device_id);

    	    return json.toString();
    	} catch (Exception e) {
    	    e.printStackTrace();
    	}
    	return null;
    	}
}

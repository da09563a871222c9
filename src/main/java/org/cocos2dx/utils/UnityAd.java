/*
 * Shows Unity rewarded video ads for an AppActivity and reports how each one ended back to the
 * JavaScript layer. InitialUnity must run first: it stores the activity and game id that showing
 * and re-initialization reuse, and registers one listener. ShowUnityAds plays a placement only
 * when the SDK reports it ready. The listener retries initialization on init errors and sends the
 * finish result through callJSfunc.
 */
package org.cocos2dx.utils;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityAd {
	static final String TAG = "unity";
	AppActivity mApp;
	String UNITY_ID = "";
	final String placementId = "rewardedVideo";
	UnityAdsListener mUnityAdsListener;
	
	private static UnityAd mInstance = null;

	public static UnityAd getInstance() {
		if (mInstance == null) {
			mInstance = new UnityAd();
		}
		return mInstance;
	}
	
	public void InitialUnity(AppActivity main, String gameid){ 
		mApp = main;
		UNITY_ID = gameid;
		Log.i(TAG, "onUnityInit, id=" + UNITY_ID);
		mUnityAdsListener = new UnityAdsListener();
		if(!UnityAds.isInitialized()) {
			UnityAds.initialize(mApp, UNITY_ID, mUnityAdsListener); 
		}
	}
	
	public void ShowUnityAds(String Placement){ 
		// A null placement falls back to "rewardedVideo"; an ad that isn't ready is skipped, with
		// only the log line recording it.
		Placement = (null == Placement) ? placementId : Placement;
		Log.i(TAG, "ShowUnityAds," + Placement + "," + UnityAds.isReady(Placement));
		if (UnityAds.isReady(Placement)) {
			UnityAds.show(mApp, Placement);
		}
	}
	
	private class UnityAdsListener implements IUnityAdsListener{
		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError e, String s) {
			switch (e){
			case NOT_INITIALIZED:
			case INITIALIZE_FAILED:
				// something went wrong during loading. Reset
				if (UnityAds.isInitialized() == false) {
					// Reuses the game id and listener saved by InitialUnity, so a failed start is
					// retried with the same settings.
					UnityAds.initialize(mApp, UNITY_ID, mUnityAdsListener);
				}
				break;
			default:
				break;
			}
			Log.i(TAG, s + " " + e);
		}
		
		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState e) {
			// report the result to the JS side: Code "0" when completed, "-1" otherwise
			JSONObject json = new JSONObject();
			try {
				Log.i(TAG, "finish result: " + e);
				if(e == UnityAds.FinishState.COMPLETED){
					json.put("Code", "0");	
				}else{
					json.put("Code", "-1");	
				}
				json.put("PlacementId", placementId);	
				// After a completed view the handler receives, for example,
				// {"Code":"0","PlacementId":"rewardedVideo"}.
				mApp.callJSfunc("U3D_ADS",json.toString());	
				
			} catch (JSONException e1) {
				e1.printStackTrace();
			}	
			
		}
		@Override
		public void onUnityAdsReady(String s) {
			Log.i(TAG, "onUnityAdsReady");
		}
		@Override
		public void onUnityAdsStart(String s) {
			Log.i(TAG, "onUnityAdsStart");
		}
	}
}

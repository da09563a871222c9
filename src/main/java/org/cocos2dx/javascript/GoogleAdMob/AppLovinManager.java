/*
 * A single shared object that starts the AppLovin SDK and creates the banner, interstitial and
 * rewarded ad wrappers, then passes show and hide requests on to them. init must run before any
 * show or hide method, because those use wrappers that stay null until init creates them. The
 * wrappers are built right after initializeSdk is called, without waiting for its callback. That
 * callback only records consent.
 */
package org.cocos2dx.javascript.GoogleAdMob;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import org.cocos2dx.javascript.AppActivity;

public class AppLovinManager {
    final static String  TAG = "AppLovinManager";
    private Context mainActive = null;

    //ID CONFIG
    private static String AD_BANNER_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
    private static String AD_Inter_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static String AD_VIDEO_ID = "YOUR_REWARDED_AD_UNIT_ID";

    private AppLovinBannerAd  appLovinBannerAd = null;
    private AppLovinInterstitialAd appLovinInterstitialAd = null;
    private AppLovinRewardedAd appLovinRewardedAd = null;

    AppActivity  mApp;
    FrameLayout  mFrameLayout;
    public   void hideBannerAd(){
        appLovinBannerAd.hide();
    }
    public   void showBannerAd(String placementId) {
        appLovinBannerAd.show();
    }
    public   void showInterAd(String placementId) {
        appLovinInterstitialAd.show();
    }
    public   void showRewardedVideo(String placementId) {
        Log.i(TAG,"showRewardedVideo..........."+AD_VIDEO_ID );
        appLovinRewardedAd.show();
    }

    public   void init(AppActivity app,FrameLayout frameAdd){

        AppLovinSdk.initializeSdk( app, new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // The user is never asked here, so consent is recorded as not given unless the consent dialog does not apply
                if ( configuration.getConsentDialogState() == AppLovinSdkConfiguration.ConsentDialogState.APPLIES ){
                    AppLovinPrivacySettings.setHasUserConsent( false, app.getApplicationContext() );
                }
                else if ( configuration.getConsentDialogState() != AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY )
                {
                    AppLovinPrivacySettings.setHasUserConsent( false, app.getApplicationContext() );
                }
            }
        } );

        Log.i(TAG,"init..........."+AD_BANNER_UNIT_ID );
        mApp = app;
        mainActive = app.getApplicationContext();
        mFrameLayout = frameAdd;
        //create banner
        appLovinBannerAd = new AppLovinBannerAd(app,AD_BANNER_UNIT_ID,frameAdd);
        appLovinInterstitialAd = new AppLovinInterstitialAd(app,AD_Inter_ID);
        appLovinRewardedAd = new AppLovinRewardedAd(app,AD_VIDEO_ID);
    }

    //****************************************
    private static AppLovinManager mInstance;
    /**
     * Creates the one instance the first time it is asked for. Every caller, including the
     * JniUtils methods, then shares it and the wrappers that init stored on it.
     */
    public  static AppLovinManager getInstance(){
        if(mInstance ==null){
            mInstance = new AppLovinManager();
        }
        return  mInstance;
    }
}

/*
 * Loads an AppLovin MAX interstitial as soon as it is constructed and keeps one loaded. A failed
 * load is retried after a growing delay, and a new load starts whenever the ad closes or fails to
 * display. show displays the ad only when one is ready. retryAttempt is the only state shared
 * between callbacks, and it is reset on each successful load.
 */
package org.cocos2dx.javascript.GoogleAdMob;

import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;

public class AppLovinInterstitialAd implements MaxAdListener {

    final static String  TAG = "AppLovinInterstitialAd";
    AppActivity  mApp;

    private MaxInterstitialAd interstitialAd;
    /**
     * Counts failed loads in a row since the last success and sets the retry delay.
     */
    private int retryAttempt;

    //****************************************
    public  void  createInterstitialAd(){
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }
    //****************************************
    public AppLovinInterstitialAd(AppActivity app,String adUnitID){
        mApp = app;
        interstitialAd = new MaxInterstitialAd(adUnitID, mApp);
        createInterstitialAd();
    }

    //****************************************
    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds
        retryAttempt++;
        // The delay is 2^min(6, attempt) seconds. Attempt 1 waits 2000 ms and attempt 3 waits 8000
        // ms. Attempt 6 and every later one stay at 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
        // A Handler built with no arguments uses the current thread's Looper, so the retry runs on
        // the thread that delivered this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){

                interstitialAd.loadAd();

            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) { }
    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Interstitial ad is hidden. Pre-load the next ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Interstitial ad failed to display. Load the next ad.
        interstitialAd.loadAd();
    }

    public void  show(){
        Log.i(TAG,"AppLovinInterstitialAd show");

        // If no ad is ready the request is dropped, and nothing here starts a load.
        if ( interstitialAd.isReady() ) {
            interstitialAd.showAd();
        }
    }
}

/*
 * Loads an AppLovin MAX rewarded ad when it is constructed and keeps one loaded, like the
 * interstitial. A failed load is retried after a growing delay, and a new load starts after the ad
 * closes or fails to display. When the user earns the reward, a JSON result goes to the game's
 * script side through callJSfunc. show plays the ad if one is ready and otherwise shows a centered
 * loading toast.
 */
package org.cocos2dx.javascript.GoogleAdMob;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinRewardedAd implements MaxRewardedAdListener {
    private static String  TAG = "AppLovinRewardedAd";
    private MaxRewardedAd rewardedAd;
    private int retryAttempt;
    AppActivity      mApp;
    /**
     * The unit ID is kept so the reward message can report which unit paid out.
     */
    private String   AD_Video_ID = "";

    public AppLovinRewardedAd(AppActivity app,String adUnitID){
        mApp = app;
        AD_Video_ID = adUnitID;
        Log.i(TAG,"AppLovinRewardedAd..........."+adUnitID );

        // The SDK hands out the rewarded ad through a getInstance factory keyed by unit ID, not
        // through a constructor as with the interstitial.
        rewardedAd = MaxRewardedAd.getInstance( adUnitID, mApp );
        createRewardedAd();
    }

    public  void createRewardedAd() {
        rewardedAd.setListener( this );
        // Load the first rewarded ad
        rewardedAd.loadAd();
    }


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
        // Uses the same schedule as the interstitial, 2^min(6, attempt) seconds. Attempt 2 waits
        // 4000 ms, and every attempt from 6 on waits 64000 ms.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                rewardedAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Rewarded ad is hidden. Pre-load the next ad
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Rewarded ad failed to display. Load the next ad.
        rewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward)
    {
        // Sends {"Code":"0","PlacementId":<unit ID>} under the ADS_VIDEO name. Code is sent as a
        // string, and the reward's type and amount are not included.
        JSONObject   js = new JSONObject();
        try {
            js.put("Code","0");
            js.put("PlacementId",AD_Video_ID);
            mApp.callJSfunc("ADS_VIDEO",js.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) { }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) { }
    // Shows the ad when ready, otherwise a loading toast
    public void  show(){
        // If the ad is not ready, no load starts here. The user sees only the toast, and a later
        // call can play the ad once a pending load or retry finishes.
        if ( rewardedAd.isReady() ) {
            rewardedAd.showAd();
        }
        else {

            // The toast is created and shown on the UI thread, so the work is posted there.
            mApp.runOnUiThread(new Runnable() {
                public void run() {
                    Toast toast = Toast.makeText(mApp, "Loading...", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        }
    }
}

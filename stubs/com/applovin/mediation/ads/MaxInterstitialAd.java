/*
 * Stand-in for the AppLovin SDK (MaxInterstitialAd): the ad service is not rebuilt here. Every
 * request is filled through the main looper; a shown ad is watched to the end.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            public void run() {
                ready = true;
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        final MaxAd ad = new MaxAd();
        handler.post(new Runnable() {
            public void run() {
                listener.onAdDisplayed(ad);
                watched(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** What a viewer earns by watching to the end: nothing for an interstitial. */
    void watched(MaxAd ad) {
    }
}

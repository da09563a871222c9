/*
 * Stand-in for the AppLovin SDK (MaxAdView): the ad service is not rebuilt here. Every request is
 * filled; the banner is one plain solid colour, and while auto-refresh runs it loads anew every
 * REFRESH_MILLIS.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    static final long REFRESH_MILLIS = 30000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refresh = new Runnable() {
        public void run() {
            loadAd();
        }
    };
    private MaxAdViewAdListener listener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        setBackgroundColor(Color.rgb(0x30, 0x60, 0xc0));
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.removeCallbacks(refresh);
        handler.post(new Runnable() {
            public void run() {
                listener.onAdLoaded(new MaxAd());
                if (autoRefresh) {
                    handler.postDelayed(refresh, REFRESH_MILLIS);
                }
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, REFRESH_MILLIS);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        handler.removeCallbacks(refresh);
    }
}

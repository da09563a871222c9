/*
 * Builds a full-width AppLovin MAX banner inside a layout that is inflated into the given frame,
 * loads it right away, and keeps it hidden until show is called. The constructor has to run
 * createView before createBannerAd, because createView sets adContainerView and createBannerAd
 * adds the banner to it. show and hide post their work to the UI thread. Each switches visibility
 * and auto-refresh together, so a hidden banner stops refreshing. The listener callbacks are
 * empty, so nothing here reacts to load results.
 */
package org.cocos2dx.javascript.GoogleAdMob;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.talritec.domino.R;

import org.cocos2dx.javascript.AppActivity;

public class AppLovinBannerAd implements MaxAdViewAdListener {
    final static  String  TAG = "AppLovinBannerAd";

    //BannerAd
    private MaxAdView adView;
    private FrameLayout adContainerView;
    private Context mainActive = null;
    AppActivity  mApp;
    FrameLayout  mFrameLayout;
    //****************************************
    public AppLovinBannerAd(AppActivity app,String adUnitID,FrameLayout  frameAd){
        mApp = app;
        mainActive = app.getApplicationContext();
        mFrameLayout = frameAd;
        // adView must exist before createBannerAd runs, because both that method and hide use it.
        adView = new MaxAdView(adUnitID, mApp);
        createView();
        createBannerAd() ;
    }

    /**
     * Registers this object as the listener and sizes the banner to the parent's width and a fixed
     * height. It then attaches the banner to the container, starts a load, and calls hide, which
     * posts a task that sets it to GONE and stops auto-refresh.
     */
    private void createBannerAd() {
        adView.setListener(this);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // banner height dimension resource
        int height = mApp.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        adContainerView.addView(adView);
        adView.loadAd();
        hide();
    }

    public void  createView(){
        // banner container layout resource
        View view = LayoutInflater.from(mApp).inflate(R.layout.banner_layout, null);
        mFrameLayout.addView(view);
        // The lookup goes through the whole activity, so the inflated layout must contain a view
        // with this id once it is added to mFrameLayout. Otherwise adContainerView is null and
        // createBannerAd fails when it adds the banner.
        adContainerView = mApp.findViewById(R.id.banner_container);
        GLSurfaceView mGLView = mApp.getGLSurfaceView();
        SurfaceHolder surfaceHolder = mGLView.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }
    public void  hide(){
        // View visibility has to be changed on the UI thread, so the change is posted there and
        // callers may invoke hide or show from any thread.
        mApp.runOnUiThread(new Runnable() {
            public void run() {
                adView.setVisibility(View.GONE);
                adView.stopAutoRefresh();
            }
        });
    }
    public void  show(){
        Log.i(TAG,"banner show");
        // Visibility and auto-refresh are turned on together, the reverse of hide.
        mApp.runOnUiThread(new Runnable() {
            public void run() {
                adView.setVisibility(View.VISIBLE);
                adView.startAutoRefresh();
            }
        });
    }
    /**
     * MaxAdViewAdListener implementation
     */
    @Override
    public void onAdLoaded(MaxAd ad)
    {
    }
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
    }
    @Override
    public void onAdClicked(final MaxAd ad) {}
    @Override
    public void onAdDisplayed(final MaxAd ad) {}
    @Override
    public void onAdHidden(final MaxAd ad) {}
    @Override
    public void onAdExpanded(final MaxAd ad) { }
    @Override
    public void onAdCollapsed(final MaxAd ad) { }
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
}

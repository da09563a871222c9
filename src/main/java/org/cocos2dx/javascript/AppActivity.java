package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.GoogleAdMob.AppLovinManager;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.utils.DeviceInfoManager;
import org.cocos2dx.utils.Facebook;
import org.cocos2dx.utils.GoogleBillingUtil;
import org.cocos2dx.utils.UMApplication;
import org.cocos2dx.utils.UnityAd;
import org.json.JSONObject;

/**
 * The game's activity: sets up analytics, ads, billing, Facebook and device info at start, and
 * answers the JS side through callJSfunc.
 */
public class AppActivity extends Cocos2dxActivity {
    //ID CONFIG
    private static String UM_KEY = "YOUR_UMENG_APP_KEY";
    private static String UM_CHANNEL = "YOUR_CHANNEL";
    private static String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMApplication.getInstance().init(this, UM_KEY, UM_CHANNEL);
        DeviceInfoManager.init(this);
        AppLovinManager.getInstance().init(this, mFrameLayout);
        UnityAd.getInstance().InitialUnity(this, UNITY_GAME_ID);
        GoogleBillingUtil.getInstance().init(this);
        Facebook.getInstance().init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMApplication.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMApplication.getInstance().onResume();
    }

    /**
     * Calls the JS function name with the JSON text as its one (string) argument, on the GL thread.
     */
    public void callJSfunc(final String name, final String json) {
        runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(name + "(" + JSONObject.quote(json) + ")");
            }
        });
    }
}

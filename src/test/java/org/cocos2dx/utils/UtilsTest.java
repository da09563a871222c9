/*
 * Robolectric tests of the utils singletons through JniUtils, each on a freshly set-up
 * AppActivity. lastJsCall idles the main looper and returns the newest line under the bridge's
 * tag, and js builds the string callJSfunc would log, so expected and actual calls are compared as
 * text. The login and billing cases first expect the "-1" an unfinished flow gives, then call the
 * listener's success path directly.
 */
package org.cocos2dx.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JniUtils;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static String lastJsCall() {
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
        // Throws IndexOutOfBoundsException when nothing was logged under the tag, since the index
        // is then -1.
        return logs.get(logs.size() - 1).msg;
    }

    private static String js(String name, String json) {
        // Mirrors AppActivity.callJSfunc, JSONObject.quote included, so a change to that format
        // has to be made in both.
        return name + "(" + JSONObject.quote(json) + ")";
    }

    @Test
    public void copiesTextToClipboard() {
        JniUtils.CopyTextToClipboard("hi there");
        // The clipboard is set in a posted task, so the looper must run before the clip can be
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hi there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deviceIdsAndInfo() throws Exception {
        String uuid = JniUtils.GetUUID();
        assertNotNull(uuid);
        // A second setup runs init again; the UUID must survive it because it comes from shared
        // preferences.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(uuid, JniUtils.GetUUID());
        // The Android ID is set first so GetSID has a known value to return.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", JniUtils.GetSID());
        assertEquals(Build.MODEL, new JSONObject(JniUtils.GetSystemInfo()).getString("model"));
    }

    @Test
    public void facebookLoginResultReachesJs() {
        JniUtils.FacebookLogin();
        // The login reports "-1" straight away, so success is then fed by calling onSuccess on the
        // singleton directly.
        assertEquals(js("FB_LOGIN", "{\"Code\":\"-1\"}"), lastJsCall());
        Facebook.getInstance().onSuccess(new LoginResult(new AccessToken("token-1", "42")));
        assertEquals(js("FB_LOGIN", "{\"Code\":\"0\",\"UserId\":\"42\",\"Token\":\"token-1\"}"), lastJsCall());
    }

    @Test
    public void buyGoodsUnpaidThenPaidAndConsumed() {
        JniUtils.BuyGoods("gold");
        // The BillingClient shown here ends each flow with USER_CANCELED, so the stored sku gold
        // comes back with "-1".
        assertEquals(js("BUY_GOODS", "{\"Code\":\"-1\",\"Sku\":\"gold\"}"), lastJsCall());
        GoogleBillingUtil.getInstance().onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK),
                Arrays.asList(new Purchase("gems", "token-2")));
        // An OK update is consumed and reported under the purchase's sku gems, not the stored
        // gold.
        assertEquals(js("BUY_GOODS", "{\"Code\":\"0\",\"Sku\":\"gems\"}"), lastJsCall());
    }

    @Test
    public void unityAdsFinishReachesJs() {
        String completed = js("U3D_ADS", "{\"Code\":\"0\",\"PlacementId\":\"rewardedVideo\"}");
        JniUtils.UnityAdsShow("rewardedVideo");
        assertEquals(completed, lastJsCall());
        // Clearing the log makes sure the next match comes from the null call; it must still
        // report PlacementId rewardedVideo.
        ShadowLog.reset();
        JniUtils.UnityAdsShow(null);
        assertEquals(completed, lastJsCall());
        IUnityAdsListener listener = UnityAd.getInstance().mUnityAdsListener;
        // A SKIPPED finish must report Code "-1" for the same placement.
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        assertEquals(js("U3D_ADS", "{\"Code\":\"-1\",\"PlacementId\":\"rewardedVideo\"}"), lastJsCall());
    }
}

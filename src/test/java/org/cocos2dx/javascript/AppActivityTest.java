/*
 * Robolectric tests that start AppActivity and drive it as the game would, through JniUtils and
 * callJSfunc. JS calls are observed as log lines under Cocos2dxJavascriptJavaBridge.TAG and
 * analytics under the "Umeng" tag, read back with lastLog. Work posted to the main looper runs
 * only when a test idles it, so checks that wait on a callback idle first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.talritec.domino.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.cocos2dx.javascript.GoogleAdMob.AppLovinInterstitialAd;
import org.cocos2dx.javascript.GoogleAdMob.AppLovinRewardedAd;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // setup runs create, start and resume, so every SDK init in onCreate has happened before
        // each test.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Null when the tag has no entry, so an assertion reports a missing call instead of
        // throwing.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startsWithBannerContainerAndAnswersJs() throws Exception {
        FrameLayout container = activity.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        int lockFlags = WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        // Neither flag may be set, so the window neither wakes the screen nor shows over the lock
        // screen.
        assertEquals(0, activity.getWindow().getAttributes().flags & lockFlags);
        // The stand-in answers an unknown consent region; the user was never asked.
        shadowOf(Looper.getMainLooper()).idle();
        // hasUserConsent is a static field read by reflection; false means consent was never
        // granted.
        Field consent = AppLovinPrivacySettings.class.getDeclaredField("hasUserConsent");
        consent.setAccessible(true);
        assertFalse(consent.getBoolean(null));
        activity.callJSfunc("FN", "{\"a\":1}");
        // callJSfunc passes the JSON as one quoted JS string, so {"a":1} arrives as
        // FN("{\"a\":1}").
        assertEquals("FN(\"{\\\"a\\\":1}\")", lastLog(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void androidVersionAndHello() {
        assertEquals(Build.VERSION.SDK_INT, JniUtils.GetAndroidVersion());
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped to capture what hello prints, and restored in finally even if
        // hello throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            JniUtils.hello("hi");
        } finally {
            System.setOut(out);
        }
        assertEquals("jniutils-----hi", bytes.toString().trim());
    }

    @Test
    public void bannerShowsAndHides() {
        View banner = ((FrameLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        JniUtils.ShowBannerAd("banner");
        assertEquals(View.VISIBLE, banner.getVisibility());
        JniUtils.HideBannerAd();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void rewardedVideoRewardReachesJsAndLoadingToastWhenNotReady() {
        JniUtils.VideoAdsShow("video");
        // Both calls come before any idling, so nothing posted has run and the test expects the
        // Loading... toast; after idling, the last JS call must carry Code "0" and the rewarded
        // unit id.
        JniUtils.VideoAdsShow("video");
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ADS_VIDEO(\"{\\\"Code\\\":\\\"0\\\",\\\"PlacementId\\\":\\\"YOUR_REWARDED_AD_UNIT_ID\\\"}\")",
                lastLog(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void loadFailuresBackOffAndLoadingResetsTheCount() {
        assertBackoff(new AppLovinInterstitialAd(activity, "inter"));
        assertBackoff(new AppLovinRewardedAd(activity, "video"));
    }

    private static void assertBackoff(MaxAdListener ad) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // Each failure doubles the next retry delay, 2, 4, 8, 16, 32 seconds, and the seventh
        // stays at the 64-second cap.
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            ad.onAdLoadFailed("unit", null);
            // The delay is the last scheduled task's time minus now; the third failure, for
            // example, expects 8000 ms.
            assertEquals(seconds * 1000, looper.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        }
        // The retries load, and the stand-in's onAdLoaded starts the count again.
        looper.idleFor(Duration.ofSeconds(64));
        ad.onAdLoadFailed("unit", null);
        // After the retries run, one more failure must be back at 2 seconds, which shows the
        // failure count was reset.
        assertEquals(2000, looper.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
    }

    @Test
    public void analyticsRecordsEventsValuesAndPause() {
        JniUtils.UMEventCount("start");
        assertEquals("event start", lastLog("Umeng"));
        JniUtils.UMEventCountValue("score", "12");
        assertTrue(lastLog("Umeng").endsWith("value=12"));
        // A value that is not a number must throw NumberFormatException rather than be logged.
        assertThrows(NumberFormatException.class, () -> JniUtils.UMEventCountValue("score", "twelve"));
        controller.pause();
        // Pausing the activity must reach analytics through onPause, whose log line starts with
        // "pause".
        assertTrue(lastLog("Umeng").startsWith("pause"));
    }
}

/*
 * Replacement for the Umeng analytics SDK (MobclickAgent), which can't be had here: each event,
 * counted value, error and session pause or resume is recorded in Android's log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void reportError(Context context, String error) {
        Log.i(UMConfigure.LOG_TAG, "error " + error);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(UMConfigure.LOG_TAG, "event " + eventId);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        Log.i(UMConfigure.LOG_TAG, "event " + eventId + " " + attributes + " value=" + value);
    }

    public static void onPause(Context context) {
        Log.i(UMConfigure.LOG_TAG, "pause " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i(UMConfigure.LOG_TAG, "resume " + context.getClass().getName());
    }
}

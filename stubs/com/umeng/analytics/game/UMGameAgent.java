/*
 * Replacement for the Umeng analytics SDK (UMGameAgent), which can't be had here: the start of
 * game analytics is recorded in Android's log.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class UMGameAgent {
    public static void init(Context context) {
        Log.i(UMConfigure.LOG_TAG, "game init " + context.getPackageName());
    }
}

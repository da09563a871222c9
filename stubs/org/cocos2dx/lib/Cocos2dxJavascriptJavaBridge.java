/*
 * Stand-in for the cocos2d-x JS engine's bridge: no JS engine runs here, so the script it is given
 * is written to Android's log, where what reaches JS can be read.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}

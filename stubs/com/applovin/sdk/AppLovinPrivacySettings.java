/*
 * Stand-in for the AppLovin SDK (AppLovinPrivacySettings): the ad service is not rebuilt here. It keeps the consent it is given.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }
}

/*
 * Stand-in for the AppLovin SDK (MaxAdViewAdListener): the ad service is not rebuilt here.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}

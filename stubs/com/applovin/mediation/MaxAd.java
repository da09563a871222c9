/*
 * Stand-in for the AppLovin SDK (MaxAd): the ad service is not rebuilt here.
 */
package com.applovin.mediation;

public class MaxAd {
}

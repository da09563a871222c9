/*
 * Stand-in for the AppLovin SDK (MaxReward): the ad service is not rebuilt here.
 */
package com.applovin.mediation;

public class MaxReward {
}

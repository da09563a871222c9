/*
 * Stand-in for the AppLovin SDK (MaxError): the ad service is not rebuilt here.
 */
package com.applovin.mediation;

public class MaxError {
}

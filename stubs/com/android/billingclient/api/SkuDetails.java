/*
 * Stand-in for Google Play Billing (SkuDetails): the billing service is not rebuilt here.
 */
package com.android.billingclient.api;

public class SkuDetails {
}

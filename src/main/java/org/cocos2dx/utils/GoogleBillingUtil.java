/*
 * Runs one in-app purchase for the JS side and reports it as BUY_GOODS. init builds the
 * BillingClient with this singleton as the purchase listener and starts connecting. purchaseInApp
 * stores the sku and queries its details, onSkuDetailsResponse launches the flow,
 * onPurchasesUpdated consumes each purchase, and each consume reply sends the result. A failed
 * query or update sends Code "-1" with the stored sku.
 */
package org.cocos2dx.utils;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GoogleBillingUtil implements PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {
	static final String TAG = "GoogleBillingUtil";
	AppActivity mApp;
	BillingClient mBillingClient;
	// the sku whose purchase flow is under way
	String mSku;

	private static GoogleBillingUtil mInstance = null;

	public static GoogleBillingUtil getInstance() {
		if (mInstance == null) {
			mInstance = new GoogleBillingUtil();
		}
		return mInstance;
	}

	public void init(AppActivity main) {
		mApp = main;
		mBillingClient = BillingClient.newBuilder(main).setListener(this).build();
		// Setup and disconnect callbacks only log; purchaseInApp neither waits for nor checks the
		// connection.
		mBillingClient.startConnection(this);
	}

	public void purchaseInApp(String sku) {
		mSku = sku;
		SkuDetailsParams params = SkuDetailsParams.newBuilder()
				.setSkusList(Arrays.asList(sku)).setType(BillingClient.SkuType.INAPP).build();
		mBillingClient.querySkuDetailsAsync(params, this);
	}

	@Override
	public void onBillingSetupFinished(BillingResult result) {
		Log.i(TAG, "billing setup: " + result.getResponseCode());
	}

	@Override
	public void onBillingServiceDisconnected() {
		Log.i(TAG, "billing disconnected");
	}

	@Override
	public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList) {
		// A non-OK code, a null list or an empty one each end the purchase with "-1" and no flow
		// is launched.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
			sendResult("-1", mSku);
			return;
		}
		// Only the first detail is used, since the query names just one sku.
		BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
		// The returned result is not read; the outcome arrives later in onPurchasesUpdated.
		mBillingClient.launchBillingFlow(mApp, params);
	}

	@Override
	public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
		// A cancel such as USER_CANCELED counts as failure, while an OK update with an empty list
		// sends nothing.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
			sendResult("-1", mSku);
			return;
		}
		for (Purchase purchase : purchases) {
			consume(purchase);
		}
	}

	// Consumed, so that the same goods can be bought again; reported once consumed.
	private void consume(Purchase purchase) {
		// Read before the async call, so the reply reports the purchase's own sku rather than
		// mSku: storing "gold" and consuming a "gems" purchase reports "gems".
		final String sku = purchase.getSku();
		ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
		mBillingClient.consumeAsync(params, new ConsumeResponseListener() {
			@Override
			public void onConsumeResponse(BillingResult result, String purchaseToken) {
				// One BUY_GOODS goes out per consumed purchase, so an update carrying two
				// purchases gives two messages.
				sendResult(result.getResponseCode() == BillingClient.BillingResponseCode.OK ? "0" : "-1", sku);
			}
		});
	}

	// Sends {"Code":"0" or "-1","Sku":sku} as "BUY_GOODS"
	private void sendResult(String code, String sku) {
		JSONObject json = new JSONObject();
		try {
			json.put("Code", code);
			json.put("Sku", sku);
			// callJSfunc hands the call to the GL thread, so JS receives it after this method
			// returns.
			mApp.callJSfunc("BUY_GOODS", json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

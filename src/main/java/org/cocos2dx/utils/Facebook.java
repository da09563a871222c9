/*
 * Bridges Facebook login to the JS side. init registers this singleton as the LoginManager
 * callback, Login asks for public_profile, and each outcome goes back through
 * AppActivity.callJSfunc as FB_LOGIN. Success sends Code "0" with the user id and token. init must
 * run before Login or any callback, since they all use mApp.
 */
package org.cocos2dx.utils;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public class Facebook implements FacebookCallback<LoginResult> {
	static final String TAG = "Facebook";
	AppActivity mApp;

	private static Facebook mInstance = null;

	public static Facebook getInstance() {
		if (mInstance == null) {
			mInstance = new Facebook();
		}
		return mInstance;
	}

	public void init(AppActivity main) {
		mApp = main;
		LoginManager.getInstance().registerCallback(CallbackManager.Factory.create(), this);
	}

	public void Login() {
		LoginManager.getInstance().logInWithReadPermissions(mApp, Arrays.asList("public_profile"));
	}

	public void Logout() {
		LoginManager.getInstance().logOut();
	}

	// Sends {"Code":"0","UserId":...,"Token":...} as "FB_LOGIN"
	@Override
	public void onSuccess(LoginResult result) {
		AccessToken token = result.getAccessToken();
		JSONObject json = new JSONObject();
		try {
			json.put("Code", "0");
			json.put("UserId", token.getUserId());
			json.put("Token", token.getToken());
			mApp.callJSfunc("FB_LOGIN", json.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCancel() {
		Log.i(TAG, "login cancelled");
		// Cancel and error send the same JSON, so the JS side cannot tell them apart; only the log
		// line differs.
		mApp.callJSfunc("FB_LOGIN", "{\"Code\":\"-1\"}");
	}

	@Override
	public void onError(FacebookException e) {
		Log.i(TAG, "login error " + e);
		mApp.callJSfunc("FB_LOGIN", "{\"Code\":\"-1\"}");
	}
}

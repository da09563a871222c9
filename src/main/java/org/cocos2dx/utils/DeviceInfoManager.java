/*
 * Static helpers that give the game clipboard copy, the Android ID, a per-install UUID and a JSON
 * summary of the device. They share one Context stored by init, which AppActivity.onCreate calls.
 * CopyTextToClipboard, GetSID and GetUUID all read that Context, so calling them before init
 * dereferences null; GetSystemInfo needs no Context.
 */
package org.cocos2dx.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class DeviceInfoManager {
	private static Context mainActive = null;

	public static void init(Context ctx) {
		mainActive = ctx;
	}

	public static void CopyTextToClipboard(final String text) {
		// The game calls from the GL thread; the clipboard is set on the UI thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) mainActive.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
			}
		});
	}

	/**
	 * Returns the system's ANDROID_ID on each call; unlike GetUUID, nothing is stored here.
	 */
	public static String GetSID() {
		return Settings.Secure.getString(mainActive.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	// Made on the first call and kept, so it stays the same on every later start.
	public static String GetUUID() {
		SharedPreferences prefs = mainActive.getSharedPreferences("device_info", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			// apply updates the in-memory preferences at once, so a second call in the same
			// process already finds this value.
			prefs.edit().putString("uuid", uuid).apply();
		}
		return uuid;
	}

	public static String GetSystemInfo() {
		JSONObject json = new JSONObject();
		try {
			json.put("model", Build.MODEL);
			json.put("brand", Build.BRAND);
			json.put("release", Build.VERSION.RELEASE);
			// SDK_INT goes in as a number and the other fields as strings; a JSONException is only
			// printed, and whatever was put so far is still returned.
			json.put("sdk", Build.VERSION.SDK_INT);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}

/*
 * Wraps Umeng analytics behind a lazily created single instance reached through getInstance. init
 * stores the Context and configures the SDK. Every reporting and lifecycle method then passes that
 * stored Context, so init must run before any of them.
 */
package org.cocos2dx.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMApplication {
	private static UMApplication mInstance = null;
	
	private Context mainActive = null;

	public static UMApplication getInstance() {
		if (mInstance == null) {
			mInstance = new UMApplication();
		}
		return mInstance;
	}

	// 统计错误包
	public void UMError(String error) {
		MobclickAgent.reportError(mainActive, error);
	}

	// 统计打点事件
	public void UMEventCount(String id) {
		MobclickAgent.onEvent(mainActive, id);
	}

	// 统计打点事件-带数值
	public void UMEventCountValue(String id, String value) {
		// The value string is parsed to an int, so "12" reports 12, while a non-numeric or null
		// string throws NumberFormatException; no attribute map is sent.
		MobclickAgent.onEventValue(mainActive, id, null, Integer.parseInt(value));
	}

	public Context getContext() {
		return mainActive;
	}

	// 初始化 渠道名:appstore、Android Market、360market
	public void init(Context ctx, String umkey, String umchannel) {
		this.mainActive = ctx;
		UMConfigure.init(ctx, umkey, umchannel, UMConfigure.DEVICE_TYPE_PHONE, null); // 这里的appkey在友盟的后台可以找到
		UMConfigure.setLogEnabled(true); // 打开友盟log显示
		UMConfigure.setProcessEvent(true); // 多进程统计
		UMGameAgent.init(ctx);
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	public void onPause() {
		MobclickAgent.onPause(mainActive); // 友盟统计
	}

	public void onResume() {
		MobclickAgent.onResume(mainActive); // 友盟统计
	}
	
}

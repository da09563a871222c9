/*
 * Gives the game a flat set of static methods, each passing one call to a singleton helper. They
 * cover the clipboard and device info, Facebook login, Google Play purchases, ad display through
 * AppLovinManager or UnityAd, and analytics events. The ad methods call
 * AppLovinManager.getInstance directly, so they work only after that manager's init has run.
 * Results come back as plain strings or an int.
 */
package org.cocos2dx.javascript;

import android.app.Fragment;
import android.os.Build;

import org.cocos2dx.javascript.GoogleAdMob.AppLovinManager;
import org.cocos2dx.utils.DeviceInfoManager;
import org.cocos2dx.utils.Facebook;
import org.cocos2dx.utils.GoogleBillingUtil;
import org.cocos2dx.utils.UMApplication;
import org.cocos2dx.utils.UnityAd;

public class JniUtils extends Fragment {
    public  static  void  CopyTextToClipboard(String text)
    {
        DeviceInfoManager.CopyTextToClipboard(text);
    }
    public static  void FacebookLogin(){
        Facebook.getInstance().Login();
    }
    public static  void FacebookLogout(){
        Facebook.getInstance().Logout();
    }
    public static  void  BuyGoods(String sku)
    {
        GoogleBillingUtil.getInstance().purchaseInApp(sku);
    }
    /**
     * placementId is passed along, but AppLovinManager's show methods do not use it to choose a
     * unit. The ad shown is the one created in init.
     */
    public  static  void InterAdsShow(String placementId) {
        AppLovinManager.getInstance().showInterAd(placementId);
    }
    public  static  void VideoAdsShow(String placementId) {
        AppLovinManager.getInstance().showRewardedVideo(placementId);
    }
    /**
     * Unity ads go through their own helper rather than AppLovinManager.
     */
    public  static  void UnityAdsShow(String placementId) {
        UnityAd.getInstance().ShowUnityAds(placementId);
    }

    public  static  void InitVideoAd(String placementId) {

    }

    public  static  void InitInterAd(String placementId) {
    }

    public  static  void InitBannerAd(String placementId) {
    }

    public  static  void ShowBannerAd(String placementId) {
        AppLovinManager.getInstance().showBannerAd(placementId);
    }

    public  static  void HideBannerAd() {
        AppLovinManager.getInstance().hideBannerAd();
    }

    /**
     * The three device-info getters return DeviceInfoManager's strings unchanged.
     */
    public static String GetSID() {
        return DeviceInfoManager.GetSID();
    }
    public static String GetUUID() {
        return DeviceInfoManager.GetUUID();
    }
    public static String GetSystemInfo() {
        return DeviceInfoManager.GetSystemInfo();
    }
    /**
     * Writes to standard output, which Android sends to the system log.
     */
    public  static  void hello(String msg)
    {
        System.out.println("jniutils-----"+ msg);
    }
    /**
     * The three analytics methods pass the event id, and the label where one is given, unchanged
     * to the UMApplication singleton.
     */
    public  static  void  UMEventCount(String Event_id){
        UMApplication.getInstance().UMEventCount(Event_id);
    }
    public  static  void  UMEventCountValue(String Event_id,String Label){
        UMApplication.getInstance().UMEventCountValue(Event_id,Label);
    }
    public  static  void  UMError(String Event_id){
        UMApplication.getInstance().UMError(Event_id);
    }
    /**
     * Returns the device's API level as an int, for example 30 on Android 11.
     */
    public static int GetAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }
}

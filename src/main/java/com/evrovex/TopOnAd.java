/*
 * Wraps AnyThink rewarded-video and interstitial ads in one lazily created object that listens for
 * both. It reports lifecycle events to the Unity object "AdManager" through "NativeToUnity" string
 * codes, and sends some events to Umeng through NativeBridge. initKSAd must supply the Activity
 * before any load or show. Load calls build ad objects from placement IDs on UnionApplication.
 * Show calls display the ad when it is ready and otherwise load it again. Callbacks keep the two
 * ready flags and record which network served the last ad.
 */
package com.evrovex;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.unity3d.player.UnityPlayer;

public class TopOnAd implements ATRewardVideoListener, ATInterstitialListener {
    private  static TopOnAd instance ;
    private ATRewardVideoAd mRewardVideoAd;
    private Activity  context;
    /**
     * Set by the load callbacks and cleared by the failure, end and close callbacks; isReady reads
     * it together with isInterReady.
     */
    private  boolean isAdReady;
    private  static  final  String TAG = "TopOnAd";
    /**
     * Written by onReward and onInterstitialAdShow; stays 0 until one of them runs.
     */
    private  int networkFirmId;
    private String codeId;
    private  ATInterstitial mInterstitial;
    private  boolean  isInterReady;

    public String getCodeId() {
        return codeId;
    }

    public static TopOnAd getInstance() {
        if (instance == null) {
            instance = new TopOnAd();
        }
        return instance;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }


    /**
     * Both ad types are built and shown with this Activity.
     */
    public void initKSAd(Activity activity) {
        context = activity;
    }

    /**
     * Replaces any earlier reward ad with a new one that uses this object as its listener. The
     * result arrives through onRewardedVideoAdLoaded or onRewardedVideoAdFailed.
     */
    public  void   loadRewardAd(){
        mRewardVideoAd = null;
        Log.e(TAG,"loadRewardAd");
        mRewardVideoAd = new ATRewardVideoAd(context, UnionApplication.sPositionID);
        mRewardVideoAd.setAdListener(this);
        mRewardVideoAd.load();
    }
    public void loadInterAd(){
        Log.e(TAG,"loadInterAd");
        mInterstitial = new ATInterstitial(context, UnionApplication.sInterID);
        mInterstitial.setAdListener(this);
        mInterstitial.load();
    }

    /**
     * Does nothing before loadInterAd has run. If the ad is not ready, it starts another load
     * instead of showing.
     */
    public void showInterAd(){
        if (mInterstitial != null) {
            if (mInterstitial.isAdReady()) {
                mInterstitial.show(context);
            } else {
                mInterstitial.load();
            }
        }
    }

    public  void showRewardAd(){
        showRewardVideoAd();
    }

    /**
     * Returns true when either ad type is loaded, so true does not mean the rewarded ad in
     * particular can show.
     */
    public boolean isReady(){
        if(isAdReady||isInterReady){
            return true;
        }
        return false;
    }

    private  void  showRewardVideoAd(){
        if (mRewardVideoAd != null) {
            if (mRewardVideoAd.isAdReady()) {
                mRewardVideoAd.show(context);
            } else {
                mRewardVideoAd.load();
            }
        }
    }

    /**
     * Sends "0", the same code the interstitial load sends.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        isAdReady = true;
        Log.e(TAG,"onRewardedVideoAdLoaded");
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "0");
        NativeBridge.getInstance().sendUmengEvent("TopOnAd_Loaded");
    }

    /**
     * Sends "3" and a load-error Umeng event; nothing retries automatically.
     */
    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        Log.e(TAG,"onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "3");
        isAdReady = false;
        NativeBridge.getInstance().sendUmengEvent("TopOnAd_LoadError");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        isAdReady = false;
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        Log.e(TAG,"onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
        isAdReady = false;
    }

    /**
     * Sends "4" but, unlike the interstitial close, does not preload the next ad. A new load comes
     * from loadRewardAd, or from showRewardAd when it finds the ad not ready.
     */
    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "4");
        isAdReady = false;

    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }

    /**
     * Reports the reward to Unity with "1" and records the serving network. The firm ID is offset
     * by 100, so firm 8 is stored as 108.
     */
    @Override
    public void onReward(ATAdInfo atAdInfo) {
        Log.e(TAG,"激励视频广告获取激励");
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "1");
        NativeBridge.getInstance().sendUmengEvent("TTAd_Reward");
        Log.e(TAG,atAdInfo.toString());
        codeId = atAdInfo.getNetworkPlacementId();
        networkFirmId = atAdInfo.getNetworkFirmId()+100;
    }

    // Interstitial ad callbacks
    @Override
    public void onInterstitialAdLoaded() {
        isInterReady = true;
        Log.e(TAG,"onInterstitialAdLoaded");
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "0");
    }

    /**
     * Clears only the flag; Unity hears nothing about interstitial load failures.
     */
    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        Log.e(TAG,"onInterstitialAdLoadFail"+adError.getDesc());
        isInterReady = false;
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "1");
        codeId = atAdInfo.getNetworkPlacementId();
        networkFirmId = atAdInfo.getNetworkFirmId()+100;
    }

    /**
     * Sends "6" and then "4", logs an Umeng event, and starts loading the next interstitial at
     * once, so showInterAd can find it ready.
     */
    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        isInterReady = false;
        Log.e(TAG,"插屏视频广告获取激励");
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "6");
        UnityPlayer.UnitySendMessage("AdManager", "NativeToUnity", "4");
        NativeBridge.getInstance().sendUmengEvent("InterAd_Reward");
        loadInterAd();
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        isInterReady = false;
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

    }

    public boolean IsDebug(){
        return false;
    }

}

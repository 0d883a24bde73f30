/*
 * Gives callers one shared instance for reading device and app identifiers, sending Umeng events
 * and driving ads. init must run first with a Context, because the channel, Umeng, identifier,
 * user-agent and signature methods all read mContext. Ad calls are passed straight to the TopOnAd
 * singleton. The user agent and the signature hash are computed on first use and kept in fields.
 * Identifiers come from the telephony service, system settings or static fields on
 * UnionApplication.
 */
package com.evrovex;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;

import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.R;

import java.security.MessageDigest;

public class NativeBridge {
    private static final String TAG = "NativeBridge";
    private Context mContext;
    private String ua;
    private static NativeBridge sInstance;
    private String sign;
    /**
     * Creates the shared instance lazily, taking the lock only while it is still null.
     */
    public static NativeBridge getInstance() {
        if (sInstance == null) {
            synchronized (NativeBridge.class) {
                if (sInstance == null) {
                    sInstance = new NativeBridge();
                }
            }
        }
        return sInstance;
    }

    public boolean IsDebug(){
        return false;
    }

    /**
     * Until this runs, mContext is null and every method that uses it throws NullPointerException.
     */
    public void init(Context context) {
        this.mContext = context;
    }

    public void sendUmengEvent(String eventName){
        MobclickAgent.onEvent(mContext,eventName);
    }

    public String getChannel(){
        return mContext.getString(R.string.channel);
    }

    public  String getPositionID(){
        return TopOnAd.getInstance().getCodeId();
    }

    /**
     * Returns the MD5 hex of the telephony device ID when READ_PHONE_STATE is granted and the ID
     * is non-empty. Otherwise it falls back to getAndroidID. It returns an empty string directly
     * only when no TelephonyManager is available.
     */
    public String getDeviceID(){
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                return getAndroidID();
            }
            if(TextUtils.isEmpty(tm.getDeviceId())){
             return getAndroidID();
            }else {
                Log.d("imei", "getDevImei: " + digest(tm.getDeviceId()));
                return digest(tm.getDeviceId());
            }
        }else
          return "";
    }

    public String getAndroidID(){
        String id = Settings.System.getString(mContext.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(id)){
            return "";
        }
       Log.d("androidId",id);
        return id;
    }

    /**
     * Returns an empty string when the OAID is null or empty; the else branch covers only the log
     * call.
     */
    public String getOaid(){
        if (TextUtils.isEmpty(UnionApplication.oaid)){
            return "";
        }else
        Log.d(TAG,UnionApplication.oaid);
        return UnionApplication.oaid;
    }


    /**
     * Runs the same checks as getDeviceID, but every failure path returns an empty string instead
     * of the Android ID.
     */
    public String getImei(){
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if(ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                return "";
            }
            if(TextUtils.isEmpty(tm.getDeviceId())){
                return "";
            }else {
                Log.d("imei", "getDevImei: " + digest(tm.getDeviceId()));
                return digest(tm.getDeviceId());
            }
        }else
           return "";
    }

    /**
     * Hashes the string's default-charset bytes with MD5 and writes them as 32 lowercase hex
     * characters. Each byte is masked to 0–255 and left-padded, so byte 0x0A becomes "a" and then
     * "0a". Any exception, including one from a null argument, returns an empty string.
     */
    public static String digest(String dev) {
        try {
            String strDes;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bt = md5.digest(dev.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bt) {
                int i = b & 0xff;
                String temp = Integer.toHexString(i);
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            strDes = sb.toString();
            return strDes;

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The cache test checks only for emptiness, so if the digest fails and returns an empty
     * string, the next call tries again.
     */
    public  String GetSign(){
        if(TextUtils.isEmpty(sign)) {
            String arg=AppInfoUtils.getSingInfo(mContext, mContext.getPackageName(), "SHA1");
            sign =digest(arg);
        }
        return sign;
    }

    public  void loadRewardAd()
    {
        TopOnAd.getInstance().loadRewardAd();
    }

    public boolean isReady()
    {
        return TopOnAd.getInstance().isReady();
    }

    public  void showRewardAd(){
        TopOnAd.getInstance().showRewardAd();
    }

    public String getUa(){
        if(TextUtils.isEmpty(ua)){
            ua = WebSettings.getDefaultUserAgent(mContext);
        }
        return ua;
    }

    public String  GetUrl(){
        if(!TextUtils.equals(UnionApplication.url,"")){
            return UnionApplication.url;
        }
        return "";
    }

    public  void  showInterAd(){
        TopOnAd.getInstance().showInterAd();
    }

    public void loadInterAd(){
        TopOnAd.getInstance().loadInterAd();
    }

    /**
     * Returns the last value TopOnAd recorded, which is the ad network's firm ID plus 100.
     */
    public int getNetworkFirmId(){
        return TopOnAd.getInstance().getNetworkFirmId();
    }

}

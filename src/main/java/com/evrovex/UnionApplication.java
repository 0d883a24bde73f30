/*
 * Sets up analytics, the ad SDK and a device-identifier SDK once per process start.
 * attachBaseContext installs MultiDex before onCreate runs. onCreate then starts Umeng with the
 * channel string from resources and requests the OAID into the static oaid field. It also
 * initialises NativeBridge and ATSDK, separates WebView data for secondary processes, and
 * registers this object as the identifier listener. Other classes read the static key fields, for
 * example UnityPlayerActivity uses sBuglyID.
 */
package com.evrovex;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.anythink.core.api.ATSDK;
import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.R;

public final class UnionApplication extends Application implements IIdentifierListener {
  public static final String TAG = "UnionApplication";
  public static final String pkg = "school";
  public static String sAppKey = "YOUR_TOPON_APP_KEY";
  public static String sAppID = "YOUR_TOPON_APP_ID";
  public static String sInterID = "YOUR_INTERSTITIAL_PLACEMENT_ID";//插屏
  public static String sPositionID = "YOUR_POSITION_PLACEMENT_ID";
  public static String sBuglyID = "YOUR_BUGLY_APP_ID";
  public static String sUmengAppKey = "YOUR_UMENG_APP_KEY";//友盟
  public static String sExtra;
  public static String oaid="";
  public static String url;

  @Override
  public void onCreate() {
    super.onCreate();

    //友盟
    UMConfigure.init(this, sUmengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, null);
    // oaid keeps its initial empty string until this callback runs, so readers must accept an
    // empty value.
    UMConfigure.getOaid(this, oid -> {
      oaid = oid;
    });
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    NativeBridge.getInstance().init(this);
    Log.d(TAG,"appId=" + sAppID);
    Log.d(TAG,"positionId=" + sPositionID);
    Log.d(TAG,"interID=" + sInterID);
    ATSDK.init(getApplicationContext(), sAppID, sAppKey);
    ATSDK.setNetworkLogDebug(false);

    // WebView.setDataDirectorySuffix exists from API 28, and it must run before any WebView is
    // created in the process. Giving each non-main process a suffix named after that process keeps
    // its WebView data apart from the main process.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      String processName = getProcessName();
      if (!getPackageName().equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
    }

    // A failure here is only printed, so MdidSdkHelper.InitSdk below still runs.
    try {
      JLibrary.InitEntry(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Passing this as the listener routes the identifier result to OnSupport.
    MdidSdkHelper.InitSdk(this, true, this);
  }
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate so that classes in secondary dex files are loadable when the SDKs are
    // initialised.
    MultiDex.install(this);
  }

  @Override
  public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
    // With no supplier there are no identifiers to read, and nothing is logged.
    if(idSupplier == null) {
      return;
    }

    // 获取OAID
    String oaid = idSupplier.getOAID();
    // 获取VAID
    String vaid = idSupplier.getVAID();
    // 获取AAID
    String aaid = idSupplier.getAAID();

    StringBuilder builder = new StringBuilder();
    builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
    builder.append("OAID: ").append(oaid).append("\n");
    builder.append("VAID: ").append(vaid).append("\n");
    builder.append("AAID: ").append(aaid).append("\n");
    Log.e(TAG, builder.toString());
  }
}

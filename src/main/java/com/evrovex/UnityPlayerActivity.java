/*
 * Hosts the Unity player full screen and forwards lifecycle, memory, configuration, focus, key and
 * touch events to it. onCreate sets the window flags, writes the "unity" intent extra back through
 * updateUnityCommandLineArguments, and builds the player as the content view. It then initialises
 * Bugly with UnionApplication.sBuglyID and the resource channel, and calls TopOnAd's
 * initialisation. Finally it registers a connectivity receiver and requests storage and
 * phone-state permissions. The receiver asks TopOnAd to load a reward ad whenever a connectivity
 * broadcast arrives while a network is available. onDestroy releases the player and unregisters
 * the receiver.
 */
package com.evrovex;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import com.tencent.bugly.Bugly;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
  protected UnityPlayer mUnityPlayer;

  // Setup activity layout
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The window feature must be requested before any content is set, so this precedes
    // setContentView below.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    
    // The base hook returns its argument unchanged, so a missing extra stays null. The value is
    // stored back in the intent before the player is constructed.
    String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
    getIntent().putExtra("unity", cmdLine);

    mUnityPlayer = new UnityPlayer(this);
    setContentView(mUnityPlayer);
    mUnityPlayer.requestFocus();
    Bugly.init(getApplicationContext(), UnionApplication.sBuglyID, false);
    Bugly.setAppChannel(getApplicationContext(), getString(R.string.channel));
    TopOnAd.getInstance().initKSAd(this);
    initNetworkReceiver();
    // Both permissions are asked for in one request with code 1, and onCreate does not wait for
    // the answer.
    ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1);
  }
  private void initNetworkReceiver(){
    IntentFilter filter = new IntentFilter();
    // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver can be called soon after
    // registering with the current state.
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(mNetworkReceiver, filter);
    
  }

  @Override protected void onNewIntent(Intent intent)
  {
    // Stores the new intent so later getIntent calls return it instead of the launch intent.
    setIntent(intent);
  }
  
  // Quit Unity
  @Override protected void onDestroy ()
  {
    mUnityPlayer.destroy();
    super.onDestroy();
    if(mNetworkReceiver!=null)
      unregisterReceiver(mNetworkReceiver);
  }
  
  // Pause Unity
  @Override protected void onPause()
  {
    super.onPause();
    mUnityPlayer.pause();
    MobclickAgent.onPause(this);
  }
  
  // Resume Unity
  @Override protected void onResume()
  {
    super.onResume();
    mUnityPlayer.resume();
    MobclickAgent.onResume(this);
  }
  
  // Start Unity
  @Override protected void onStart()
  {
    super.onStart();
  }

  // Stop Unity
  @Override protected void onStop()
  {
    super.onStop();
  }

  @Override public void onLowMemory()
  {
    super.onLowMemory();
    mUnityPlayer.lowMemory();
  }

  @Override public void onTrimMemory(int level)
  {
    super.onTrimMemory(level);
    // Only the critical running level reaches the player; other levels go only to the superclass.
    if (level == TRIM_MEMORY_RUNNING_CRITICAL)
    {
      mUnityPlayer.lowMemory();
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    mUnityPlayer.configurationChanged(newConfig);
  }

  @Override public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    mUnityPlayer.windowFocusChanged(hasFocus);
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event)
  {
    // Multiple-action key events go straight to Unity. Other key events go through normal
    // dispatch, which reaches onKeyDown and onKeyUp below, and those also inject the event.
    if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
      return mUnityPlayer.injectEvent(event);
    return super.dispatchKeyEvent(event);
  }

  @Override public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    return mUnityPlayer.injectEvent(event);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return mUnityPlayer.injectEvent(event);
  }

  @Override public boolean onTouchEvent(MotionEvent event)
  {
    return mUnityPlayer.injectEvent(event);
  }

  /*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event)
  {
    return mUnityPlayer.injectEvent(event);
  }

  public static boolean isNetworkAvailable(Context context) {
    NetworkInfo info = getNetworkInfo(context);
    // No active network gives null, so this returns false. An active but unavailable network also
    // gives false.
    return info != null && info.isAvailable();
  }
  private static NetworkInfo getNetworkInfo(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return manager.getActiveNetworkInfo();
  }
  // Exits the app when the native signature does not match the expected one
  private void checkSign() {
    // A null or different sign makes TextUtils.equals false. The activity is then finished and
    // System.exit(0) ends the process at once.
    final String referenceSign = "abe7a0ec360d575cff5c5b70aaa14f70";
    String sign = NativeBridge.getInstance().GetSign();
    Log.e("sign",NativeBridge.getInstance().GetSign());
    if (!TextUtils.equals(referenceSign, sign)) {
      finish();
      System.exit(0);
    }
  }
  
  /**
   * Subclasses can override this to change the Unity command line before the player starts.
   */
  protected String updateUnityCommandLineArguments(String cmdLine)
  {
    return cmdLine;
  }
  /**
   * Created when the activity is constructed, so it exists before onCreate registers it. A
   * broadcast for a lost connection finds no available network and does nothing.
   */
  private BroadcastReceiver mNetworkReceiver=new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if(isNetworkAvailable(context)) {
        //激励视频广告的重新拉取
           TopOnAd.getInstance().loadRewardAd();
      }
    }
  };
}

/*
 * Robolectric tests of UnityPlayerActivity, checked mostly through the UnityPlayer log that
 * Sdks.unity reads. They cover what onCreate sets up, that lifecycle calls and input reach the
 * player, and that the network receiver loads a rewarded ad only while a network is active.
 * GameActivity shows a subclass's command-line hook taking effect.
 */
package com.evrovex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /** A game's own activity, which rewrites Unity's command line. */
    public static class GameActivity extends UnityPlayerActivity {
        @Override
        protected String updateUnityCommandLineArguments(String cmdLine) {
            // Appending a flag lets the test see that the activity writes the rewritten line back
            // into the intent extra "unity".
            return cmdLine + " -screen-fullscreen";
        }
    }

    @Test
    public void createShowsThePlayerFullScreenAndStartsTheSdks() {
        // The channel is preset to "none" so the "default" check below proves the activity sets
        // it.
        Bugly.setAppChannel(RuntimeEnvironment.getApplication(), "none");
        // The "unity" extra is the command line given to the hook, so "-force-gles" becomes
        // "-force-gles -screen-fullscreen".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("unity", "-force-gles");
        UnityPlayerActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("-force-gles -screen-fullscreen", activity.getIntent().getStringExtra("unity"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertEquals(UnionApplication.sBuglyID, CrashReport.getAppID());
        assertEquals("default", Bugly.getAppChannel());
        assertSame(activity, ReflectionHelpers.getField(TopOnAd.getInstance(), "context"));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both permissions are asked for in one request with code 1. READ_PHONE_STATE is the one
        // that getDeviceID and getImei depend on.
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
    }

    @Test
    public void lifecycleReachesThePlayer() {
        ActivityController<UnityPlayerActivity> controller =
                Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        Intent intent = new Intent("next");
        // Tracing the expected log: setup gave resume, this line adds pause and resume, and
        // onLowMemory adds lowMemory. Of the two trims, only RUNNING_CRITICAL adds another
        // lowMemory.
        controller.pause().resume();
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        // The player logs the orientation, so the expected entry is built from this same config.
        activity.onConfigurationChanged(config);
        activity.onWindowFocusChanged(false);
        // The new intent replaces the activity's intent but adds nothing to the player log.
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        // Stop sends nothing to the player, so only pause and destroy follow.
        controller.pause().stop().destroy();

        // After destroy, connectivity changes no longer reach the activity's network receiver.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                .contains(ReflectionHelpers.getField(activity, "mNetworkReceiver")));
        assertEquals(Arrays.asList("resume", "pause", "resume", "lowMemory", "lowMemory",
                "configurationChanged " + config.orientation, "windowFocusChanged false", "pause",
                "destroy"), Sdks.unity());
    }

    @Test
    public void inputGoesToThePlayer() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 2, 0);

        // Key down, key up, the multiple-character event for "ab", a touch and a generic motion
        // each reach injectEvent once, which gives the count of 5. Each handler returns the
        // player's true.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(now, "ab", 0, 0)));
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        assertEquals(5, Sdks.unity().stream().filter(call -> call.startsWith("injectEvent")).count());
    }

    @Test
    public void connectivityLoadsARewardedAdOnlyWhileOnline() {
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The default network is kept so the online case can restore it afterwards.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Sdks.unity().contains("AdManager.NativeToUnity(0)"));

        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Sdks.unity().contains("AdManager.NativeToUnity(0)"));
    }
}

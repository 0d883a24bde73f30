/*
 * Walks through the app's start as a device would and prints what happens instead of asserting. It
 * resolves the launcher activity from the package's launch intent and runs it through create,
 * start and resume. It then makes the calls a game script makes on NativeBridge and prints the
 * whole log, Unity's lines included.
 */
package com.evrovex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start, run only by its command: Android starts the app from the manifest and
 * launches its launcher activity, then the game's scripts call NativeBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the run then ends with
        // a NullPointerException on the next line.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launched = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launcher).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("activity: " + activity.getClass().getName() + ", resumed: "
                + activity.isResumed() + ", content view: " + content.getChildAt(0).getClass().getName());

        NativeBridge bridge = NativeBridge.getInstance();
        System.out.println("getChannel: " + bridge.getChannel());
        System.out.println("getDeviceID: " + bridge.getDeviceID());
        bridge.loadRewardAd();
        System.out.println("isReady after loadRewardAd: " + bridge.isReady());
        bridge.showRewardAd();
        System.out.println("getPositionID: " + bridge.getPositionID() + ", getNetworkFirmId: "
                + bridge.getNetworkFirmId());
        System.out.println("--- the app's log, and what reached Unity (tag Unity) ---");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }
}

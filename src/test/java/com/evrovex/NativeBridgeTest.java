/*
 * Robolectric tests of the NativeBridge singleton. Each test drives it as the game's scripts would
 * and checks what comes out: the messages Unity received, read back from the UnityPlayer log
 * through Sdks.unity; the events Umeng stored after a baseline id; and the device and app values
 * it returns. Tests that blank a UnionApplication placement id restore it in a finally block, so
 * later tests keep a usable id even when an assertion fails.
 */
package com.evrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    /**
     * This is what Unity gets after one successful rewarded load and nothing more.
     */
    private static final List<String> LOADED = Collections.singletonList("AdManager.NativeToUnity(0)");
    /**
     * All tests share this instance, so the tests that check the cached ua and sign reset those
     * fields by reflection first.
     */
    private final NativeBridge bridge = NativeBridge.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTheGame() {
        // Dropping TopOnAd's singleton keeps ads and readiness left by an earlier test out of this
        // one.
        ReflectionHelpers.setStaticField(TopOnAd.class, "instance", null);
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Clearing the log after setup keeps messages logged during start-up out of each test's
        // comparisons.
        ShadowLog.clear();
    }

    @Test
    public void rewardedAdAnswersUnity() throws Exception {
        long umeng = Sdks.umengLastEventId();
        bridge.loadRewardAd();
        assertEquals(LOADED, Sdks.unity());
        assertTrue(bridge.isReady());
        bridge.showRewardAd();

        assertEquals(Arrays.asList("AdManager.NativeToUnity(0)", "AdManager.NativeToUnity(1)",
                "AdManager.NativeToUnity(4)"), Sdks.unity());
        // A show uses up the loaded ad, so readiness stays off until the next load.
        assertFalse(bridge.isReady());
        assertEquals(UnionApplication.sPositionID, bridge.getPositionID());
        // The bridge reports the network id plus 100, so 8 + 100 = 108.
        assertEquals(StandInAd.NETWORK_FIRM_ID + 100, bridge.getNetworkFirmId());
        List<String> events = Arrays.asList("TopOnAd_Loaded", "TTAd_Reward");
        assertEquals(events, Sdks.umengEventsAfter(umeng, events));
    }

    @Test
    public void failedRewardedLoadSendsThreeAndShowingLoadsAgain() throws Exception {
        long umeng = Sdks.umengLastEventId();
        String placement = UnionApplication.sPositionID;
        UnionApplication.sPositionID = "";
        try {
            bridge.showRewardAd();
            assertEquals(Collections.emptyList(), Sdks.unity());
            bridge.loadRewardAd();
            assertFalse(bridge.isReady());
            // Showing while not ready loads again. So each of the two failures adds one code 3 and
            // one TopOnAd_LoadError: one from loadRewardAd and one from this show. The earlier
            // show, before any load, sent nothing.
            bridge.showRewardAd();
        } finally {
            UnionApplication.sPositionID = placement;
        }
        assertEquals(Arrays.asList("AdManager.NativeToUnity(3)", "AdManager.NativeToUnity(3)"),
                Sdks.unity());
        List<String> events = Arrays.asList("TopOnAd_LoadError", "TopOnAd_LoadError");
        assertEquals(events, Sdks.umengEventsAfter(umeng, events));
    }

    @Test
    public void interstitialAnswersUnityAndLoadsTheNext() throws Exception {
        long umeng = Sdks.umengLastEventId();
        bridge.loadInterAd();
        assertTrue(bridge.isReady());
        bridge.showInterAd();

        // The final code 0 comes from the next interstitial being loaded after this one closes.
        assertEquals(Arrays.asList("AdManager.NativeToUnity(0)", "AdManager.NativeToUnity(1)",
                "AdManager.NativeToUnity(6)", "AdManager.NativeToUnity(4)",
                "AdManager.NativeToUnity(0)"), Sdks.unity());
        assertEquals(UnionApplication.sInterID, bridge.getPositionID());
        assertEquals(StandInAd.NETWORK_FIRM_ID + 100, bridge.getNetworkFirmId());
        List<String> events = Collections.singletonList("InterAd_Reward");
        assertEquals(events, Sdks.umengEventsAfter(umeng, events));
    }

    @Test
    public void interstitialLoadFailureAndVideoErrorClearReadiness() {
        bridge.loadInterAd();
        // Calling TopOnAd's listener callback directly plays the part of a video error reported by
        // the SDK.
        TopOnAd.getInstance().onInterstitialAdVideoError(new AdError("video"));
        assertFalse(bridge.isReady());

        bridge.loadInterAd();
        String placement = UnionApplication.sInterID;
        UnionApplication.sInterID = "";
        try {
            // A good load followed by a failing one still leaves the bridge not ready. The failure
            // clears readiness instead of keeping the earlier ad.
            bridge.loadInterAd();
        } finally {
            UnionApplication.sInterID = placement;
        }
        assertFalse(bridge.isReady());
    }

    @Test
    public void deviceIdIsTheDigestOfThePhoneIdWhenAllowed() {
        Settings.System.putString(app.getContentResolver(), "android_id", "a1b2c3");
        // With READ_PHONE_STATE granted, the device id and the IMEI are both a hex digest of this
        // phone id, not the phone id itself.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("40bab137c0b007a222fa3fa1782c5ea7", bridge.getDeviceID());
        assertEquals("40bab137c0b007a222fa3fa1782c5ea7", bridge.getImei());

        // Without the permission, the device id falls back to the Android id and the IMEI becomes
        // empty.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("a1b2c3", bridge.getDeviceID());
        assertEquals("", bridge.getImei());
        assertEquals("a1b2c3", bridge.getAndroidID());
    }

    @Test
    public void deviceAndAppValues() {
        assertEquals("default", bridge.getChannel());
        assertFalse(bridge.IsDebug());
        UnionApplication.oaid = "oaid-1";
        assertEquals("oaid-1", bridge.getOaid());
        // A null OAID reads back as an empty string, while a null URL below stays null.
        UnionApplication.oaid = null;
        assertEquals("", bridge.getOaid());
        UnionApplication.url = "https://example.com/game";
        assertEquals("https://example.com/game", bridge.GetUrl());
        UnionApplication.url = null;
        assertNull(bridge.GetUrl());

        // Clearing the cached user agent makes the first getUa read the default. The second call
        // then shows that the first value is kept after the default changes.
        ReflectionHelpers.setField(bridge, "ua", null);
        ShadowWebSettings.setDefaultUserAgent("agent-1");
        assertEquals("agent-1", bridge.getUa());
        ShadowWebSettings.setDefaultUserAgent("agent-2");
        assertEquals("agent-1", bridge.getUa());
    }

    @Test
    public void signIsTheDigestOfTheSha1FingerprintAndIsKept() {
        // This clears the cached sign. With no signatures the bridge answers an empty string, as
        // digest does for null.
        ReflectionHelpers.setField(bridge, "sign", null);
        assertEquals("", bridge.GetSign());
        assertEquals("", NativeBridge.digest(null));

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("01020304")};
        assertEquals("ddcc84cccc08133ebb214bd846db6d0b", bridge.GetSign());
        // Changing the signature afterwards leaves the result unchanged, so the sign is computed
        // once and then kept.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("0a0b0c0d")};
        assertEquals("ddcc84cccc08133ebb214bd846db6d0b", bridge.GetSign());
    }

    @Test
    public void umengEventIsSent() throws Exception {
        long umeng = Sdks.umengLastEventId();
        bridge.sendUmengEvent("Level_Start");
        List<String> events = Collections.singletonList("Level_Start");
        assertEquals(events, Sdks.umengEventsAfter(umeng, events));
    }
}

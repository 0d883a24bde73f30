/*
 * Tests of the application class's onCreate, run by calling it again on the Robolectric
 * application. They cover SDK start-up, the WebView data suffix for non-main processes and the
 * identifier callback.
 */
package com.evrovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UnionApplicationTest {
    /**
     * This is the manifest's application class, so Robolectric has already run its start-up once
     * before each test.
     */
    private final UnionApplication app = (UnionApplication) RuntimeEnvironment.getApplication();

    private static String webViewSuffix() throws ClassNotFoundException {
        return ReflectionHelpers.callStaticMethod(Class.forName("android.webkit.WebViewFactory"),
                "getDataDirectorySuffix");
    }

    @Test
    public void startInstallsMultiDexAndStartsTheSdks() {
        // This line was logged during the start-up that Robolectric ran before the test, not by
        // the onCreate below.
        assertTrue(Sdks.logs("MultiDex").contains("Installing application"));
        // PageMode is preset to MANUAL and mContext is cleared, so the checks after onCreate prove
        // that onCreate set both.
        UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION = MobclickAgent.PageMode.MANUAL;
        ReflectionHelpers.setField(NativeBridge.getInstance(), "mContext", null);
        app.onCreate();
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("default", UMConfigure.sChannel);
        assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
        assertSame(app, ReflectionHelpers.getField(NativeBridge.getInstance(), "mContext"));
        assertTrue(Sdks.logs("ATSDK").contains("init " + UnionApplication.sAppID));
        // On a device without the identifier service, the callback logs empty OAID, VAID and AAID
        // values.
        assertTrue(Sdks.logs(UnionApplication.TAG)
                .contains("support: false\nOAID: \nVAID: \nAAID: \n"));
    }

    @Test
    public void onlyANonMainProcessGetsAWebViewSuffixAndUmengAnswersTheOaid() throws Exception {
        // Clears any suffix set by an earlier run, so the null check below reflects the main
        // process alone.
        ReflectionHelpers.setStaticField(Class.forName("android.webkit.WebViewFactory"),
                "sDataDirectorySuffix", null);
        app.onCreate();
        assertNull(webViewSuffix());

        // The loop below polls for this marker. Umeng answers the OAID in the background, so it
        // gets up to five seconds to replace the marker.
        UnionApplication.oaid = "pending";
        ShadowApplication.setProcessName("com.evrovex:ads");
        app.onCreate();
        assertEquals("com.evrovex:ads", webViewSuffix());
        for (int i = 0; i < 50 && "pending".equals(UnionApplication.oaid); i++) {
            Thread.sleep(100);
        }
        assertNotEquals("pending", UnionApplication.oaid);
    }

    @Test
    public void noSupplierLogsNothing() {
        ShadowLog.clear();
        app.OnSupport(true, null);
        assertEquals(Collections.emptyList(), Sdks.logs(UnionApplication.TAG));
    }
}

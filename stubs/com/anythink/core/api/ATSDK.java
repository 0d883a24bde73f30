// Stand-in for the TopOn ad SDK's entry point, which no registry serves. It only records that the
// SDK was started; the stand-in ads load only after that.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i("ATSDK", "init " + appId);
    }

    public static void setNetworkLogDebug(boolean debug) {
    }
}

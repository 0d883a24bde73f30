// Stand-in for the TopOn ad SDK's entry point, which no registry serves. It only records that the
// SDK was started; the stand-in ads load only after that.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK {
    /** The one network that the stand-in serves its ads from. */
    public static final int NETWORK_FIRM_ID = 8;
    static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i("ATSDK", "init " + appId);
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    /** Why a load of this placement fails, or null when it loads. */
    public static AdError loadError(String placementId) {
        if (appId == null) {
            return new AdError("SDK not initialized");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new AdError("placement id is empty");
        }
        return null;
    }
}

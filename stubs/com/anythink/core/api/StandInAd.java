// Stand-in's own shared part of a TopOn ad, not an SDK class: a load answers at once, and a show
// plays the ad once per good load. An ad loads only after ATSDK.init and with a placement id.
package com.anythink.core.api;

import android.app.Activity;

public abstract class StandInAd {
    /** The one network that the stand-in serves its ads from. */
    public static final int NETWORK_FIRM_ID = 8;
    private final String placementId;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        ready = ATSDK.appId != null && placementId != null && !placementId.isEmpty();
        if (ready) {
            loaded();
        } else {
            failed(new AdError(ATSDK.appId == null ? "SDK not initialized" : "placement id is empty"));
        }
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (ready) {
            ready = false;
            play(new ATAdInfo(placementId, NETWORK_FIRM_ID));
        }
    }

    protected abstract void loaded();

    protected abstract void failed(AdError error);

    /** Calls the listener's callbacks of one whole showing, in order. */
    protected abstract void play(ATAdInfo info);
}

// Stand-in for the TopOn ad SDK's interstitial, which no registry serves. It plays no video: a
// show calls the listener's callbacks in order.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void failed(AdError error) {
        listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void play(ATAdInfo info) {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}

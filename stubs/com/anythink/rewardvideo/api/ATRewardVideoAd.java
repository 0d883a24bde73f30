// Stand-in for the TopOn ad SDK's rewarded video, which no registry serves. It plays no video:
// a show calls the listener's callbacks in order.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void play(ATAdInfo info) {
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}

// Stand-in for the TopOn ad SDK's description of a shown ad: the placement it was loaded for and
// the network that served it.
package com.anythink.core.api;

public class ATAdInfo {
    private final String networkPlacementId;
    private final int networkFirmId;

    public ATAdInfo(String networkPlacementId, int networkFirmId) {
        this.networkPlacementId = networkPlacementId;
        this.networkFirmId = networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + networkPlacementId + ", firm=" + networkFirmId + "}";
    }
}

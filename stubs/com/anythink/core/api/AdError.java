// Stand-in for the TopOn ad SDK's error: says why a load failed.
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "AdError{desc=" + desc + "}";
    }
}

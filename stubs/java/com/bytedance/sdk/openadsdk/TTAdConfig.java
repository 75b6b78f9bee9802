// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// calls; no networking and no real ads: the settings given to TTAdSdk.init, which the
// placeholder ads do not need, so nothing is kept.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

// Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), written from this app's
// calls; no networking and no real ads: the settings given to TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public final String appId;
    public final String appName;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}

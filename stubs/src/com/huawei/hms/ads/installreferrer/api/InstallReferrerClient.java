// Stand-in for Huawei's AppGallery install-referrer API (com.huawei.hms:ads-installreferrer, served by no registry here),
// which the Branch SDK's store-referrer code calls. This machine has no AppGallery: a connection reports the service
// as unavailable, as the real client does on a device without it, and no referrer is ever read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected: no AppGallery on this device");
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

// Stand-in for Huawei's AppGallery install-referrer API (com.huawei.hms:ads-installreferrer, served by no registry here),
// which the Branch SDK's store-referrer code links against: the listener that a connection reports to.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

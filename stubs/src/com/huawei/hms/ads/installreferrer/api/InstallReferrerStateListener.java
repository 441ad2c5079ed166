// Stand-in for Huawei's install-referrer SDK (com.huawei.hms:ads-installreferrer), which no registry serves. Branch's
// AppGallery referrer class implements this listener; Branch uses it only where the SDK's InstallReferrerClient is
// present, which it is not here, as on a device without AppGallery. Only the interface is needed so that the JVM can
// load Branch's class.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

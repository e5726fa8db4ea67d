// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.snapchat.kit.sdk.creative.models.SnapContent;

/**
 * This build has no sharing link to the camera app: a send reports that the app is not installed
 * when it is missing, and that the content cannot be shared when it is there.
 */
public final class SnapCreativeKitApi {
    private static final String CAMERA_APP_PACKAGE = "com.snapchat.android";

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapContent content, SnapCreativeKitCompletionCallback callback) {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(CAMERA_APP_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        callback.onSendFailed(installed
                ? SnapCreativeKitSendError.SNAPCHAT_CANNOT_SHARE_CONTENT
                : SnapCreativeKitSendError.SNAPCHAT_NOT_INSTALLED);
    }
}

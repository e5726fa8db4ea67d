// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.api;

public enum SnapCreativeKitSendError {
    GENERIC_ERROR,
    SNAPCHAT_NOT_INSTALLED,
    SNAPCHAT_CANNOT_SHARE_CONTENT
}

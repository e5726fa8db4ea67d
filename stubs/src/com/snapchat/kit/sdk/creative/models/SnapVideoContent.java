// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapVideoFile;

public class SnapVideoContent extends SnapContent {
    private final SnapVideoFile videoFile;

    public SnapVideoContent(SnapVideoFile videoFile) {
        this.videoFile = videoFile;
    }

    public SnapVideoFile getVideoFile() {
        return videoFile;
    }
}

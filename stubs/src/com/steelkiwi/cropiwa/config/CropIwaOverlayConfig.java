// Stand-in for CropIwa (not served by the registry): only the members this app calls.
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;

/** The crop frame's settings; a change is shown at once. */
public class CropIwaOverlayConfig {
    private final Runnable onChange;
    private AspectRatio aspectRatio;

    public CropIwaOverlayConfig(Runnable onChange) {
        this.onChange = onChange;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        onChange.run();
        return this;
    }
}

// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {
    private final File file;
    /**
     * This stub never reads the size, position or rotation; Snap Kit uses them to place the
     * sticker.
     */
    private float width;
    private float height;
    private float posX;
    private float posY;
    private float rotationDegreesClockwise;

    SnapSticker(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setRotationDegreesClockwise(float rotationDegreesClockwise) {
        this.rotationDegreesClockwise = rotationDegreesClockwise;
    }
}

// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;

import java.io.File;

/** Wraps files as stickers or videos, refusing files over 15 MB. */
public class SnapMediaFactory {
    private static final long MAX_BYTES = 15L * 1024 * 1024;

    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        if (file.length() > MAX_BYTES) {
            throw new SnapStickerSizeException("Sticker file is over 15 MB: " + file.length() + " bytes");
        }
        return new SnapSticker(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException {
        if (file.length() > MAX_BYTES) {
            throw new SnapMediaSizeException("Video file is over 15 MB: " + file.length() + " bytes");
        }
        return new SnapVideoFile(file);
    }
}

// Stand-in for Snap Kit Creative (not served by the registry): only the members this app calls.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapStickerSizeException extends Exception {
    public SnapStickerSizeException(String message) {
        super(message);
    }
}

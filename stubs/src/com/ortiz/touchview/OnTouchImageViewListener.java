// Stand-in for TouchImageView (not served by the registry): only the members this app calls.
package com.ortiz.touchview;

public interface OnTouchImageViewListener {
    /** Called after the image was zoomed or moved. */
    void onMove();
}

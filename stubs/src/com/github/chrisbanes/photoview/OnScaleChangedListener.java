// Stand-in for PhotoView (not served by the registry): only the members this app calls.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}

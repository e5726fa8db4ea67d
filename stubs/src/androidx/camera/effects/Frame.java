// Stand-in for CameraX's camera-effects Frame (androidx.camera:camera-effects is not served; camera-core is).
package androidx.camera.effects;

import android.graphics.Canvas;

/** One camera frame of an overlay effect, with the canvas drawn over it. */
public abstract class Frame {
    public abstract Canvas getOverlayCanvas();
}

// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.Rational;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;
import androidx.camera.core.ViewPort;

/** A plain view where the camera preview would be shown; no camera stream reaches it. */
public class PreviewView extends FrameLayout {
    /** Whether the preview is drawn on a SurfaceView (PERFORMANCE) or a TextureView (COMPATIBLE). */
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }

    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The view's visible area, or null before it is laid out. */
    public ViewPort getViewPort() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new ViewPort(new Rational(getWidth(), getHeight()), getDisplay() == null ? 0 : getDisplay().getRotation());
    }

    /** The transform from camera sensor to view coordinates; null while no preview is streaming. */
    public Matrix getSensorToViewTransform() {
        return null;
    }
}

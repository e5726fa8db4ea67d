// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.view;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Reports the device rotation (a Surface.ROTATION_* value) from the orientation sensor. */
public final class RotationProvider {
    /** Receives rotation changes. */
    public interface Listener {
        void onRotationChanged(int rotation);
    }

    private final Map<Listener, Executor> listeners = new HashMap<>();
    private final OrientationEventListener orientationListener;
    private int rotation = -1;

    public RotationProvider(Context context) {
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                int newRotation = orientationToSurfaceRotation(orientation);
                if (newRotation == rotation) {
                    return;
                }
                rotation = newRotation;
                Map<Listener, Executor> copy;
                synchronized (listeners) {
                    copy = new HashMap<>(listeners);
                }
                for (Map.Entry<Listener, Executor> entry : copy.entrySet()) {
                    entry.getValue().execute(() -> entry.getKey().onRotationChanged(newRotation));
                }
            }
        };
    }

    /** Returns false when the device has no orientation sensor. */
    public boolean addListener(Executor executor, Listener listener) {
        if (!orientationListener.canDetectOrientation()) {
            return false;
        }
        synchronized (listeners) {
            listeners.put(listener, executor);
        }
        orientationListener.enable();
        return true;
    }

    public void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                orientationListener.disable();
            }
        }
    }

    private static int orientationToSurfaceRotation(int orientation) {
        if (orientation >= 315 || orientation < 45) {
            return Surface.ROTATION_0;
        } else if (orientation >= 225) {
            return Surface.ROTATION_90;
        } else if (orientation >= 135) {
            return Surface.ROTATION_180;
        }
        return Surface.ROTATION_270;
    }
}

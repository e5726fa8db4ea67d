// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.effects;

import android.os.Handler;
import androidx.arch.core.util.Function;
import androidx.camera.core.CameraEffect;
import androidx.core.util.Consumer;

/**
 * Draws over the frames of its target use cases through the draw listener, on the given handler.
 * Without a camera device no frame arrives, so the listener is held but not called.
 */
public class OverlayEffect extends CameraEffect implements AutoCloseable {
    private final int queueDepth;
    private final Handler handler;
    private final Consumer<Throwable> errorListener;
    private Function<Frame, Boolean> onDrawListener;
    private boolean closed;

    public OverlayEffect(int targets, int queueDepth, Handler handler, Consumer<Throwable> errorListener) {
        super(targets);
        this.queueDepth = queueDepth;
        this.handler = handler;
        this.errorListener = errorListener;
    }

    public void setOnDrawListener(Function<Frame, Boolean> onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void clearOnDrawListener() {
        onDrawListener = null;
    }

    public Handler getHandler() {
        return handler;
    }

    public int getQueueDepth() {
        return queueDepth;
    }

    @Override
    public void close() {
        closed = true;
        onDrawListener = null;
    }
}

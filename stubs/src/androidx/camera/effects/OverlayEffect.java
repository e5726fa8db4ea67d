// Stand-in for CameraX's camera-effects OverlayEffect (androidx.camera:camera-effects is not served; camera-core is).
package androidx.camera.effects;

import android.os.Handler;
import androidx.arch.core.util.Function;
import androidx.camera.core.CameraEffect;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * A camera effect over its target use cases whose draw listener would draw over each frame, on the
 * given handler. This stand-in has no GL renderer to hand frames on: its surface processor declines
 * the camera's input surface and closes each output, so the draw listener is held but never called.
 */
public class OverlayEffect extends CameraEffect implements AutoCloseable {
    private Function<Frame, Boolean> onDrawListener;

    public OverlayEffect(int targets, int queueDepth, Handler handler, Consumer<Throwable> errorListener) {
        super(targets, handler::post, new SurfaceProcessor() {
            @Override
            public void onInputSurface(SurfaceRequest request) {
                request.willNotProvideSurface();
            }

            @Override
            public void onOutputSurface(SurfaceOutput output) {
                output.close();
            }
        }, errorListener);
    }

    public void setOnDrawListener(Function<Frame, Boolean> onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    @Override
    public void close() {
        onDrawListener = null;
    }
}

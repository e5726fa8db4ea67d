// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

/**
 * A recording prepared on a Recorder. Without a camera device there is no video source, so start
 * reports a finalize event with ERROR_SOURCE_INACTIVE through the listener.
 */
public final class PendingRecording {
    private final OutputOptions outputOptions;

    PendingRecording(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording();
        Throwable cause = new IllegalStateException("No camera device: the video source is inactive");
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(
            outputOptions, VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE, cause)));
        recording.stop();
        return recording;
    }
}

// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

import java.io.File;

/** A recording written to a file. */
public final class FileOutputOptions extends OutputOptions {
    private final File file;

    private FileOutputOptions(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public static final class Builder {
        private final File file;

        public Builder(File file) {
            this.file = file;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file);
        }
    }
}

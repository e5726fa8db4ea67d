// Stand-in for CameraX (androidx.camera, not served by any registry here); the camera device cannot be had, so no frames are delivered.
package androidx.camera.video;

/** A video quality. */
public class Quality {
    public static final Quality SD = new Quality("SD");
    public static final Quality HD = new Quality("HD");
    public static final Quality FHD = new Quality("FHD");
    public static final Quality UHD = new Quality("UHD");
    public static final Quality LOWEST = new Quality("LOWEST");
    public static final Quality HIGHEST = new Quality("HIGHEST");

    private final String name;

    private Quality(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for Sceneform/ARCore (com.google.ar.sceneform.rendering, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform.rendering;

/** A loaded model placed in the scene: its source and its bytes, never rendered. */
public class RenderableInstance {
    private final String source;
    private final byte[] data;

    public RenderableInstance(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }
}

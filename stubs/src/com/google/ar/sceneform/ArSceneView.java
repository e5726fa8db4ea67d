// Stand-in for Sceneform/ARCore (com.google.ar.sceneform, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import com.google.ar.sceneform.rendering.PlaneRenderer;

/** A plain surface view holding the scene's nodes; no camera feed and no rendering. */
public class ArSceneView extends SurfaceView {
    private final Scene scene = new Scene();
    private final PlaneRenderer planeRenderer = new PlaneRenderer();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }
}

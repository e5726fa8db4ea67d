// Stand-in for Sceneform/ARCore (com.google.ar.sceneform.rendering, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform.rendering;

/** Whether detected planes are shown; without an AR device no plane is detected or drawn. */
public class PlaneRenderer {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

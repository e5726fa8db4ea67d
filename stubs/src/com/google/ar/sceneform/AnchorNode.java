// Stand-in for Sceneform/ARCore (com.google.ar.sceneform, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform;

/** The node a placed model is anchored to. */
public class AnchorNode extends Node {
}

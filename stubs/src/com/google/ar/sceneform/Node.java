// Stand-in for Sceneform/ARCore (com.google.ar.sceneform, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform;

/** A place in the scene that a model hangs from. */
public class Node {
}

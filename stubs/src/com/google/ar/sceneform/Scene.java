// Stand-in for Sceneform/ARCore (com.google.ar.sceneform, not served by any registry here; the AR device and renderer can't be had): only the members this app calls.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The nodes placed in a scene view. Nothing is drawn. */
public class Scene {
    private final List<Node> children = new ArrayList<>();

    /** A snapshot of the nodes, so a caller may remove nodes while it walks the list. */
    public List<Node> getChildren() {
        return Collections.unmodifiableList(new ArrayList<>(children));
    }

    public void addChild(Node node) {
        if (!children.contains(node)) {
            children.add(node);
        }
    }

    public void removeChild(Node node) {
        children.remove(node);
    }
}

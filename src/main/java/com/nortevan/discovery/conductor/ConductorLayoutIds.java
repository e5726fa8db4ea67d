/*
 * Holds two int constants set from literal values in a static initializer, with no other behavior.
 */
package com.nortevan.discovery.conductor;

public final class ConductorLayoutIds {
    public static final int CONTROLLER_LAYOUT_ID;
    public static final int VIEW_LAYOUT_ID;

    static {
        CONTROLLER_LAYOUT_ID = 2131558743;
        VIEW_LAYOUT_ID = 2131558747;
    }
}

package com.zenvavex.goat.owns.add.conductor;

/**
 * Keeps the owns layout resource id in one public static field.
 */
public final class OwnsConductorLayoutIds {
    public static final int layoutId = R.layout.layout_owns;
}

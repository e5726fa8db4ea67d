/*
 * Exposes the placeholder item drawable resource ID as a constant set at class initialization.
 */
package com.nortevan.discovery.ui;

public final class DiscoveryDrawableIds {
    public static final int DRAWABLE_ID;

    static {
        DRAWABLE_ID = R.drawable.placeholder_item ;
    }
}

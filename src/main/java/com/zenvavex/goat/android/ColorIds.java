/*
 * Holds the integer id this code uses for the primary color; it must match the id in the app's
 * resource table.
 */
package com.zenvavex.goat.android;

public final class ColorIds {

    public static final int primaryColor = 2130903057;
}

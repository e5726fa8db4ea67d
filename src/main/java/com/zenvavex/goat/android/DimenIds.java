/*
 * Integer dimension ids for small, medium and large spacing; each must match the app's resource
 * table.
 */
package com.zenvavex.goat.android;

public final class DimenIds {

    public static final int smallSpacing = 2131099870;

    public static final int mediumSpacing = 2131099873;

    public static final int largeSpacing = 2131099888;
}

/*
 * Holds two integer resource-id constants as compile-time values for this package.
 */
package com.nortevan.spaces.viewer.ui;

public final class ItemResourceIds {
    public static final int firstId = 2131231464;
    public static final int secondId = 2131231466;
}

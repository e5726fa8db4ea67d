/*
 * Holds a single integer resource-id constant as a compile-time value.
 */
package com.nortevan.spaces.viewer.ui;

public final class ButtonResourceIds {
    public static final int buttonId = 2131296264;
}

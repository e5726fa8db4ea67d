/*
 * Holds three compile-time int constants; Java inlines each value into the classes that read it.
 */
package com.nortevan.spaces;

public final class SpacesLayoutIds {
    public static final int layoutIdOne = 2131296265;

    public static final int layoutIdTwo = 2131296266;

    public static final int layoutIdThree = 2131296267;
}

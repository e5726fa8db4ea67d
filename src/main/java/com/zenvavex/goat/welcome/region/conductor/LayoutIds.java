/*
 * Holds two public static final int constants for layouts, in a final class.
 */
package com.zenvavex.goat.welcome.region.conductor;

public final class LayoutIds {
    public static final int layoutWelcomeRegion = 2131558462;

    public static final int layoutWelcomeRegionItem = 2131559428;
}

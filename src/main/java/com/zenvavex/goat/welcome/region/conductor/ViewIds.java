/*
 * Holds four public static final int constants, one per named view, in a final class with no
 * methods.
 */
package com.zenvavex.goat.welcome.region.conductor;

public final class ViewIds {
    public static final int titleViewId = 2131366231;

    public static final int subtitleViewId = 2131366232;

    public static final int buttonViewId = 2131366233;

    public static final int contentViewId = 2131366235;
}

/*
 * Holds the two layout resource IDs that the item view bindings inflate.
 */
package com.nortevan.pubnub.ui;

public final class LayoutIds {

    public static final int layoutItemAltResId;

    public static final int layoutItemResId;

    static {
        layoutItemResId = 2131558893;
        layoutItemAltResId = 2131559196;
    }

}

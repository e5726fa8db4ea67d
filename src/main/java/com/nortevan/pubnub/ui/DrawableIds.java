/*
 * Holds a single drawable resource ID, assigned in a static initializer.
 */
package com.nortevan.pubnub.ui;

public final class DrawableIds {

    public static final int drawableResId;

    static {
        drawableResId = 2131231714;
    }

}

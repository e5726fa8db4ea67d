package com.nortevan.offers;

import com.zenvavex.goat.R;

/**
 * Colour ids of the offer expiration WheelView.
 */
public final class ColorRes {
    public static final int wheelviewDefault = R.color.wheelviewDefault;
}

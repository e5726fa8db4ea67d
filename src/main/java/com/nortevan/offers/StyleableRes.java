/*
 * Exposes the WheelView styleable of com.zenvavex.goat.R: the attribute array, and the position of
 * each WheelView attribute within that array.
 */
package com.nortevan.offers;

import com.zenvavex.goat.R;

/**
 * Styleable attributes of the offer expiration WheelView.
 */
public final class StyleableRes {
    /**
     * Pass this array when obtaining styled attributes. The int fields below are indexes into the
     * resulting attribute array, not resource ids.
     */
    public static final int[] WheelView = R.styleable.WheelView;
    public static final int WheelView_circleColor = R.styleable.WheelView_circleColor;
    public static final int WheelView_highlightColor = R.styleable.WheelView_highlightColor;
    public static final int WheelView_hintColor = R.styleable.WheelView_hintColor;
    public static final int WheelView_progressColor = R.styleable.WheelView_progressColor;
    public static final int WheelView_radius = R.styleable.WheelView_radius;
    public static final int WheelView_textColor = R.styleable.WheelView_textColor;
    public static final int WheelView_textFont = R.styleable.WheelView_textFont;
    public static final int WheelView_textSize = R.styleable.WheelView_textSize;
    public static final int WheelView_titleTextSize = R.styleable.WheelView_titleTextSize;
}

/*
 * Re-exports declare-styleable data from the app's R class for two custom views, so their
 * constructors can read XML attributes without importing R.
 */
package com.zenvavex.goat.commons;

import com.zenvavex.goat.R;

/**
 * Styleable attribute arrays and indices of the app's custom views.
 */
public final class GoatAttributes {

    /**
     * Holds the same array object as R.styleable, not a copy; it is passed to
     * obtainStyledAttributes, and the matching underscore-named index constants name slots in the
     * returned TypedArray.
     */
    public static final int[] GoatRecyclerView = R.styleable.GoatRecyclerView;
    public static final int GoatRecyclerView_defaultItemCount = R.styleable.GoatRecyclerView_defaultItemCount;

    public static final int[] ProgressButton = R.styleable.ProgressButton;
    public static final int ProgressButton_background = R.styleable.ProgressButton_background;
    public static final int ProgressButton_goatEnabled = R.styleable.ProgressButton_goatEnabled;
    public static final int ProgressButton_title = R.styleable.ProgressButton_title;
    public static final int ProgressButton_titleAppearance = R.styleable.ProgressButton_titleAppearance;
    public static final int ProgressButton_titleColor = R.styleable.ProgressButton_titleColor;
    public static final int ProgressButton_titleSize = R.styleable.ProgressButton_titleSize;
}

/*
 * Gives Java names to view ids from the app's generated R class; each constant copies one R.id
 * value, so renaming a view in the layout XML also means renaming it here.
 */
package com.nortevan.pubnub.ui;

import com.zenvavex.goat.R;

/**
 * View ids that ItemLayoutBinding and ItemAltLayoutBinding look up under their roots.
 */
public final class ViewIds {
    public static final int itemFirstText = R.id.item_first_text;
    public static final int itemIcon = R.id.item_icon;
    public static final int itemSecondText = R.id.item_second_text;
    public static final int itemThirdText = R.id.item_third_text;
    public static final int altFirstText = R.id.alt_first_text;
    public static final int altSecondText = R.id.alt_second_text;
    public static final int altThirdText = R.id.alt_third_text;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private ViewIds() {
    }
}

/*
 * Each constant holds an R.color resource id, not a colour value; getting the ARGB colour takes a
 * call such as ContextCompat.getColor with a Context.
 */
package com.zenvavex.goat.priceselection;

import com.zenvavex.goat.R;

/**
 * Colour ids of the price selection screens.
 */
public final class PriceSelectionColors {
    public static final int hashMarkLineColorId = R.color.hashMarkLineColorId;
    public static final int hashMarkNumberColorId = R.color.hashMarkNumberColorId;
    public static final int highlightedMarkColorId = R.color.highlightedMarkColorId;
    public static final int legendMarkColorId = R.color.legendMarkColorId;
    public static final int noPriceTextColor = R.color.noPriceTextColor;
    public static final int popupBackgroundColorId = R.color.popupBackgroundColorId;
    public static final int submitButtonInstant = R.color.submitButtonInstant;
    public static final int submitButtonStandard = R.color.submitButtonStandard;
}

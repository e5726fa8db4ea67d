/*
 * Names the R.drawable ids that the offers list rows use for trend arrows, date indicator and
 * image placeholder; it holds only int constants.
 */
package com.zenvavex.goat.user.offers.ui;

import com.zenvavex.goat.R;

/**
 * Drawable resource ids used by this package.
 */
public final class OffersDrawableRes {

    public static final int DATE_INDICATOR = R.drawable.date_indicator;
    public static final int PRODUCT_IMAGE_PLACEHOLDER = R.drawable.product_image_placeholder;
    public static final int TREND_NEGATIVE = R.drawable.trend_negative;
    public static final int TREND_POSITIVE = R.drawable.trend_positive;
}

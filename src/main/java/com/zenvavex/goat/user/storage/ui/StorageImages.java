/*
 * Re-exposes R.drawable ids for the storage UI; each field is the generated int, used wherever a
 * drawable resource id is expected.
 */
package com.zenvavex.goat.user.storage.ui;

import com.zenvavex.goat.R;

/**
 * Drawable resource ids used by this package.
 */
public final class StorageImages {

    public static final int lowestPriceIcon = R.drawable.lowest_price_icon;
    public static final int negativeTrendIcon = R.drawable.negative_trend_icon;
    /**
     * placeholder and productPlaceholder are two drawables with two different ids.
     */
    public static final int placeholder = R.drawable.placeholder;
    public static final int positiveTrendIcon = R.drawable.positive_trend_icon;
    public static final int priceAlertIcon = R.drawable.price_alert_icon;
    public static final int productPlaceholder = R.drawable.product_placeholder;
    /**
     * trendDown and trendUp are drawables separate from negativeTrendIcon and positiveTrendIcon.
     */
    public static final int trendDown = R.drawable.trend_down;
    public static final int trendUp = R.drawable.trend_up;
}

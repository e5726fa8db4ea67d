/*
 * Names the R.drawable ids that the owns list uses for paused and lowest-price indicators, price
 * trends and a fallback product image.
 */
package com.zenvavex.goat.user.owns.ui;

import com.zenvavex.goat.R;

/**
 * Drawable resource ids used by this package.
 */
public final class OwnsImages {

    public static final int listingPausedIndicator = R.drawable.listing_paused_indicator;
    public static final int lowestPriceIndicator = R.drawable.lowest_price_indicator;
    public static final int priceTrendDown = R.drawable.price_trend_down;
    public static final int priceTrendUp = R.drawable.price_trend_up;
    public static final int productImageFallback = R.drawable.product_image_fallback;
}

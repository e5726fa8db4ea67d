/*
 * Names eight drawable resource ids from the app's R class: a page indicator, three numbered dots
 * and four seller101 images.
 */
package com.zenvavex.goat.seller.onboarding;

import com.zenvavex.goat.R;

/**
 * Drawable ids of the seller 101 pages and their page indicator dots.
 */
public final class PageIndicatorIds {
    public static final int pageIndicator = R.drawable.page_indicator;
    /**
     * The dots are numbered 0 to 2 and the images 1 to 3, so dot0 goes with seller101_image_1 and
     * dotN does not match seller101_image_N.
     */
    public static final int dot0 = R.drawable.dot0;
    public static final int dot1 = R.drawable.dot1;
    public static final int dot2 = R.drawable.dot2;
    public static final int seller101_default_image = R.drawable.seller101_default_image;
    public static final int seller101_image_1 = R.drawable.seller101_image_1;
    public static final int seller101_image_2 = R.drawable.seller101_image_2;
    public static final int seller101_image_3 = R.drawable.seller101_image_3;
}

package com.nortevan.search.landing.epoxy;

import com.zenvavex.goat.R;

/**
 * Names for the layouts that the code of this package uses.
 */
public final class LandingLayoutIds {
    public static final int brandButtonsSection = R.layout.brand_buttons_section;
    public static final int categoryButtonsSection = R.layout.category_buttons_section;
    public static final int detailedProductListCarouselItem = R.layout.detailed_product_list_carousel_item;
    public static final int rankListItem = R.layout.rank_list_item;
}

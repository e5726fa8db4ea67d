/*
 * Copies view ids from the app's generated R class into named int constants, one per view.
 * Prefixes group the ids by section (brand, carousel, detailed, masonry, price, product carousel,
 * rank and small card), and most field names add an Id suffix to the camel-cased resource name.
 * The class has no behaviour; it only holds constants.
 */
package com.nortevan.search.landing;

import com.zenvavex.goat.R;

/**
 * View ids that the search landing bindings look up (one constant per view, named as the bindings
 * read them).
 */
public final class DetailedProductListener {
    /**
     * The pattern is resource brand_list to field brandListId, so the resource name can be found
     * from the field name.
     */
    public static final int brandListId = R.id.brand_list;
    public static final int brandTitleId = R.id.brand_title;
    public static final int carouselId = R.id.carousel;
    public static final int carouselSectionTitleId = R.id.carousel_section_title;
    public static final int carouselSubtitleId = R.id.carousel_subtitle;
    public static final int detailedBottomDividerId = R.id.detailed_bottom_divider;
    public static final int detailedImageId = R.id.detailed_image;
    public static final int detailedPriceId = R.id.detailed_price;
    public static final int detailedTitleId = R.id.detailed_title;
    public static final int detailedTopDividerId = R.id.detailed_top_divider;
    public static final int masonryListId = R.id.masonry_list;
    public static final int masonryTitleId = R.id.masonry_title;
    public static final int priceIconId = R.id.price_icon;
    public static final int priceListPriceId = R.id.price_list_price;
    public static final int priceNameId = R.id.price_name;
    /**
     * priceListRetailPriceId sits beside priceListPriceId, and each copies its own R.id value.
     */
    public static final int priceListRetailPriceId = R.id.price_list_retail_price;
    public static final int productCarouselId = R.id.product_carousel;
    public static final int productCarouselSubtitleId = R.id.product_carousel_subtitle;
    public static final int productCarouselTitleId = R.id.product_carousel_title;
    public static final int productGridImageId = R.id.product_grid_image;
    public static final int progressBarId = R.id.progress_bar;
    public static final int rankBadgeId = R.id.rank_badge;
    public static final int rankId = R.id.rank;
    public static final int rankImageId = R.id.rank_image;
    public static final int rankTitleId = R.id.rank_title;
    /**
     * R.id.recycler_view is a common id that other packages also copy, so it does not tie a view
     * to one layout.
     */
    public static final int recyclerViewId = R.id.recycler_view;
    /**
     * The three smallCard fields drop the Id suffix that the other fields use, but they still hold
     * R.id values.
     */
    public static final int smallCardImage = R.id.small_card_image;
    public static final int smallCardTitle = R.id.small_card_title;
    public static final int smallCardVideo = R.id.small_card_video;

    /**
     * Private so that the constants-only class cannot be instantiated.
     */
    private DetailedProductListener() {
    }
}

/*
 * Copies layout ids from this package's own generated R class, which is why no R import is needed,
 * into constants for the feature's carousel and template views.
 */
package com.zenvavex.goat.contentui;

/**
 * Layout resource ids of this feature, as plain int constants.
 */
public final class ContentLayouts {
    /**
     * The start and end states of the hero are two separate layout ids.
     */
    public static final int arHeroEndState = R.layout.ar_hero_end_state;
    public static final int arHeroStartState = R.layout.ar_hero_start_state;
    public static final int collectionCarouselView = R.layout.collection_carousel_view;
    public static final int collectionItemView = R.layout.collection_item;
    public static final int numberedProductTemplateCarouselView = R.layout.numbered_product_template_carousel_view;
    public static final int numberedProductTemplateLinearView = R.layout.numbered_product_template_linear;
    public static final int product_template_carousel_view = R.layout.product_template_carousel_view;
    public static final int product_template_view = R.layout.product_template;
    public static final int searchProductsContent = R.layout.search_products_content;
}

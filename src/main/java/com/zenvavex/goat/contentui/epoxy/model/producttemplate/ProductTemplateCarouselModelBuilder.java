/*
 * Declares the chainable setters a caller uses to configure a product template carousel model: its
 * listener, its carousel section, and an id built from one or more string keys.
 */
package com.zenvavex.goat.contentui.epoxy.model.producttemplate;

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;

public interface ProductTemplateCarouselModelBuilder {
    ProductTemplateCarouselModelBuilder listener(ProductTemplateListener listener);

    ProductTemplateCarouselModelBuilder productTemplateCarousel(FeedSection.ProductTemplateCarouselSection productTemplateCarousel);

    ProductTemplateCarouselModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);
}

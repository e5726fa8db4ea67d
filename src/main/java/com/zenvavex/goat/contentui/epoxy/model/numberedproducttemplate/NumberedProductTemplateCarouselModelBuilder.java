/*
 * Declares the chained setters for the numbered product template carousel model: string ids, a
 * product template click listener and the required carousel section.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate;

import com.zenvavex.goat.cms.feedmodels.FeedSection;

/**
 * Builder for {@link NumberedProductTemplateCarouselViewModel}.
 */
public interface NumberedProductTemplateCarouselModelBuilder {

  NumberedProductTemplateCarouselModelBuilder id(CharSequence key);

  NumberedProductTemplateCarouselModelBuilder id(CharSequence key1, CharSequence... keys);

  NumberedProductTemplateCarouselModelBuilder setListener(ProductTemplateListener clickListener);

  NumberedProductTemplateCarouselModelBuilder setNumberedProductTemplateCarousel(
      FeedSection.NumberedProductTemplateCarousel model);
}

/*
 * Declares the chained setters used to build a collection carousel model: an id, the carousel
 * section it shows, and the listener for item clicks.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection;

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;

/**
 * Builder for {@link CollectionCarouselViewModel}.
 */
public interface CollectionCarouselModelBuilder {

  CollectionCarouselModelBuilder id(CharSequence key);

  CollectionCarouselModelBuilder id(CharSequence key1, CharSequence... keys);

  CollectionCarouselModelBuilder setCollectionCarousel(FeedSection.CollectionCarouselSection model);

  CollectionCarouselModelBuilder setListener(CollectionItemListener clickListener);
}

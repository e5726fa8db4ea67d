/*
 * Declares the chained setters for a video carousel container model: the carousel section, its
 * listener, and a numeric id, each returning the builder.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.listeners.VideoCarouselListener;

/**
 * Builder to build the [VideoCarouselContainerViewModel] model
 */
public interface VideoCarouselContainerModelBuilder {
    VideoCarouselContainerModelBuilder videoCarousel(FeedSection.VideoCarousel data);

    VideoCarouselContainerModelBuilder id(Number... ids);

    VideoCarouselContainerModelBuilder videoCarouselListener(VideoCarouselListener data);
}

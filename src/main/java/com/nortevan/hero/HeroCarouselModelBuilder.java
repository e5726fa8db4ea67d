package com.nortevan.hero;

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;

/**
 * Fluent setters for a carousel row. heroSection must be set before the model is added to a
 * controller.
 */
public interface HeroCarouselModelBuilder {

    /**
     * @param key Epoxy Model identifier
     */
    public HeroCarouselModelBuilder id(CharSequence key);

    /**
     * @param key    Epoxy Model identifier
     * @param others Epoxy Model identifier
     */
    public HeroCarouselModelBuilder id(CharSequence key, CharSequence... others);

    /**
     * Must be non-null; null throws IllegalArgumentException.
     */
    public HeroCarouselModelBuilder heroSection(FeedSection.HeroSection heroSection);

    public HeroCarouselModelBuilder heroListener(HeroCarouselView.HeroListener heroListener);
}

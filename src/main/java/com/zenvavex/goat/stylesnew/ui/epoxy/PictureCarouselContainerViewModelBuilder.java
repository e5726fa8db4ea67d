package com.zenvavex.goat.stylesnew.ui.epoxy;

import com.zenvavex.goat.cms.feedmodels.FeedSection;
import com.zenvavex.goat.stylesnew.ui.listeners.CarouselListener;

/**
 * A builder interface to be used with {@link PictureCarouselContainerViewModel}.
 * Note that all interface methods return {@code PictureCarouselContainerViewModelBuilder}, making other calls simple.
 * You can use a fluent style of programming.
 */
public interface PictureCarouselContainerViewModelBuilder {

    /**
     * Sets the id of the model.
     *
     * @param id id for the model
     */
    PictureCarouselContainerViewModelBuilder id(long id);

    /** Required. Picture Carousel data */
    PictureCarouselContainerViewModelBuilder pictureCarousel(FeedSection.PictureCarousel pictureCarousel);

    /** Listener set on the carousel container view */
    PictureCarouselContainerViewModelBuilder stylesCarouselListener(CarouselListener stylesCarouselListener);
}

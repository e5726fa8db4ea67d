/*
 * Declares the chained setters of ProductGridCarouselSectionModel, where cardData is required
 * before the model is added and the listener is optional.
 */
package com.nortevan.search.landing.epoxy;

import androidx.annotation.Nullable;
import com.nortevan.search.landing.SearchLandingState.Section.ProductGridCarousel;

/**
 * Model Builder
 * 
 */
@SuppressWarnings("unused")
public interface ProductGridCarouselSectionModelBuilder {
    
    /**
     * A null value is acceptable.
     */
    ProductGridCarouselSectionModelBuilder listener(@Nullable SearchLandingCallbacks listener);

    ProductGridCarouselSectionModelBuilder id(@Nullable Number... ids);

    /**
     * A null argument makes the implementation throw IllegalArgumentException.
     */
    ProductGridCarouselSectionModelBuilder cardData(ProductGridCarousel data);

}

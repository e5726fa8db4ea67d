/*
 * Chaining setters for a carousel section model: data, listener and a numeric id.
 * DetailedProductListCarouselSectionModel implements them and returns itself.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.SearchLandingState.Section.DetailedProductListCarousel;

public interface DetailedProductListCarouselSectionModelBuilder {

    DetailedProductListCarouselSectionModelBuilder data(DetailedProductListCarousel data);

    DetailedProductListCarouselSectionModelBuilder listener(SearchLandingCallbacks listener);

    DetailedProductListCarouselSectionModelBuilder id(Number... ids);
}

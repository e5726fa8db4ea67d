/*
 * Declares chained setters that give a brand buttons section model its ID, section data and
 * callbacks listener, each returning the builder.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.SearchLandingState;

/**
 * A builder interface to create BrandButtonsSectionModel.
 */
public interface BrandButtonsModelBuilder {
    BrandButtonsModelBuilder id(Number... id);

    BrandButtonsModelBuilder setData(SearchLandingState.Section.BrandButtons data);

    BrandButtonsModelBuilder setListener(SearchLandingCallbacks listener);
}

/*
 * Declares chained setters that give a category buttons section model its callbacks listener, ID
 * and section data, each returning the builder.
 */
package com.nortevan.search.landing.epoxy;

import com.nortevan.search.landing.SearchLandingState;

/**
 * A builder interface to create CategoryButtonsSectionModel.
 */
public interface CategoryButtonsModelBuilder {
    CategoryButtonsModelBuilder setListener(SearchLandingCallbacks listener);

    CategoryButtonsModelBuilder id(Number... id);

    CategoryButtonsModelBuilder setData(SearchLandingState.Section.CategoryButtons data);
}

package com.nortevan.search.products_content.epoxy;

import com.nortevan.search.Facet;
import com.nortevan.search.FacetOption;
import com.nortevan.search.SortOptions;

import java.util.ArrayList;

/**
 * A builder interface to ease constructing models of {@link com.nortevan.search.products_content.epoxy.ContextualFilterItemViewModel}.
 */
public interface ContextualFilterItemViewModelBuilder {
    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param facetOption value for attribute facetOption is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder setFacetOption(FacetOption facetOption);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param sortOptions value for attribute sortOptions is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder setSortOptions(ArrayList<SortOptions> sortOptions);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param facet value for attribute facet is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder setFacet(Facet facet);

    /**
     * Optional model attribute.
     * Defaults to {@code false}
     *
     * @param contextualFilterClicked value for attribute contextualFilterClicked is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder setContextualFilterClicked(boolean contextualFilterClicked);

    /**
     * Optional model attribute.
     * Defaults to {@code false}
     *
     * @param darkModeEnabled value for attribute darkModeEnabled is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder darkModeEnabled(boolean darkModeEnabled);

    /**
     * Required model attribute.
     *
     * @param contextualFilter value for attribute contextualFilter is required.
     * @throws IllegalArgumentException if contextualFilter argument is null.
     */
    ContextualFilterItemViewModelBuilder setContextualFilter(Facet contextualFilter);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param contextualFiltersEpoxyListener value for attribute contextualFiltersEpoxyListener is optional/has default value defined.
     */
    ContextualFilterItemViewModelBuilder setContextualFiltersEpoxyListener(FacetFilterListener contextualFiltersEpoxyListener);

    /**
     * Sets the model id.
     */
    ContextualFilterItemViewModelBuilder id(CharSequence key);
}

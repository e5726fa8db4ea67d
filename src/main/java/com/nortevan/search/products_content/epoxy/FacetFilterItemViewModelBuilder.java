package com.nortevan.search.products_content.epoxy;

import com.nortevan.search.Facet;

/**
 * A builder interface to ease constructing models of {@link FacetFilterItemViewModel}.
 */
public interface FacetFilterItemViewModelBuilder {
    /**
     * Optional model attribute.
     * Defaults to {@code false}
     *
     * @param filterSelected value for attribute filterSelected is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder setFilterSelected(boolean filterSelected);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param filterFacet value for attribute filterFacet is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder setFilterFacet(Facet filterFacet);

    /**
     * Optional model attribute.
     * Defaults to {@code false}
     *
     * @param sortSelected value for attribute sortSelected is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder setSortSelected(boolean sortSelected);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param sortFilter value for attribute sortFilter is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder setSortFilter(String sortFilter);

    /**
     * Optional model attribute.
     * Defaults to {@code false}
     *
     * @param darkModeEnabled value for attribute darkModeEnabled is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder darkModeEnabled(boolean darkModeEnabled);

    /**
     * Optional model attribute.
     * Defaults to {@code null}
     *
     * @param facetFiltersEpoxyListener value for attribute facetFiltersEpoxyListener is optional/has default value defined.
     */
    FacetFilterItemViewModelBuilder setFacetFiltersEpoxyListener(FacetFiltersEpoxyListener facetFiltersEpoxyListener);

    /**
     * Sets the model id.
     */
    FacetFilterItemViewModelBuilder id(CharSequence key);
}

/*
 * Fluent builder contract for price bracket rows: each setter returns the builder, so id, bracket
 * and listener calls chain.
 */
package com.nortevan.search.filters.price.epoxy;

import com.nortevan.search.FacetOption;

public interface PriceFilterModelBuilder {
    PriceFilterModelBuilder id(CharSequence charSequence);

    PriceFilterModelBuilder setBracket(FacetOption facetOption);

    PriceFilterModelBuilder setListener(PriceBracketClickListener priceBracketClickListener);
}

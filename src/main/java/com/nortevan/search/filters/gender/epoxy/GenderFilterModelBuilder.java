/*
 * Fluent builder contract for gender rows: each setter returns the builder, so id, bracket and
 * listener calls can chain.
 */
package com.nortevan.search.filters.gender.epoxy;

import com.nortevan.search.FacetOption;

public interface GenderFilterModelBuilder {
    GenderFilterModelBuilder id(CharSequence charSequence);

    GenderFilterModelBuilder setBracket(FacetOption facetOption);

    GenderFilterModelBuilder setListener(GenderBracketClickListener genderBracketClickListener);
}

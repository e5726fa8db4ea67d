/*
 * Turns a facet option into its display name for use as a label.
 */
package com.nortevan.search.products_content

import com.nortevan.search.FacetOption

object FacetOptionToLabel : (FacetOption) -> CharSequence {
    override fun invoke(facetOption: FacetOption): CharSequence {
        return facetOption.displayName
    }
}

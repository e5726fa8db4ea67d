/*
 * Receives the FacetOption behind a tapped silhouette filter item.
 */
package com.nortevan.search.products_content.epoxy

import com.nortevan.search.FacetOption

internal interface SilhouetteBracketClickListener {
    fun onFilterSelected(filter: FacetOption)
}

/*
 * Callback the color filter component uses to report a selected facet to its host.
 */
package com.nortevan.search.filters.color

import com.nortevan.search.Facet

interface ColorFilterCoordinator {

    fun onFilterSelected(filter: Facet)
}

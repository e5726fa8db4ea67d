/*
 * Supplies the ColorFilterStore for one facet, wired to the coordinator that receives selected
 * filters. The companion's fully qualified name points at the top-level
 * ColorFilterComponentFactory class, not the nested interface of the same name.
 */
package com.nortevan.search.filters.color

import com.nortevan.search.Facet

interface ColorFilterComponent {

    fun createPresenter(): ColorFilterStore

    interface ColorFilterComponentFactory {
        fun create(facet: Facet, colorFilterCoordinator: ColorFilterCoordinator): ColorFilterComponent
    }

    companion object {
        fun create(
            colorFilterCoordinator: ColorFilterCoordinator,
            facet: Facet,
        ): ColorFilterComponent = com.nortevan.search.filters.color.ColorFilterComponentFactory.builder().create(facet, colorFilterCoordinator)
    }
}

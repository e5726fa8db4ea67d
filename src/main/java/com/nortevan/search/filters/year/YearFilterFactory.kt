/*
 * Builds the year filter presenter: create passes the four inputs to the factory that
 * YearFilterComponent.createFactory() returns, and gives back the resulting YearFilterFactory,
 * whose createPresenter yields the YearFilterStore.
 */
package com.nortevan.search.filters.year

import com.nortevan.search.Facet
import com.nortevan.search.SortOptions

fun interface YearFilterFactory {
    fun createPresenter(): YearFilterStore

    companion object {
        fun create(
            facet: Facet,
            additionalFilter: Facet?,
            sortOptionsList: ArrayList<SortOptions>,
            yearFilterCoordinator: YearFilterCoordinator,
        ): YearFilterFactory = YearFilterComponent.createFactory().create(facet, additionalFilter, sortOptionsList, yearFilterCoordinator)
    }

    /**
     * A maker of factories that takes the same four inputs as create.
     */
    fun interface Provider {
        fun create(
            facet: Facet,
            additionalFilter: Facet?,
            sortOptionsList: ArrayList<SortOptions>,
            yearFilterCoordinator: YearFilterCoordinator,
        ): YearFilterFactory
    }
}

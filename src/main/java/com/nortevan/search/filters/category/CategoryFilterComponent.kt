/*
 * Dagger component that builds a CategoryFilterStore from a Facet and a CategoryFilterCoordinator
 * bound as instances; create wraps the generated factory so callers pass both values in one call.
 */
package com.nortevan.search.filters.category

import com.nortevan.search.Facet
import dagger.BindsInstance

@dagger.Component
interface CategoryFilterComponent {
    fun createPresenter(): CategoryFilterStore

    @dagger.Component.Factory
    interface Builder {
        fun build(@BindsInstance facet: Facet, @BindsInstance categoryFilterCoordinator: CategoryFilterCoordinator): CategoryFilterComponent
    }

    companion object {
        fun create(facet: Facet, categoryFilterCoordinator: CategoryFilterCoordinator): CategoryFilterComponent = DaggerCategoryFilterComponent.builder()
            .build(facet, categoryFilterCoordinator)
    }
}

/*
 * A Dagger component that builds the gender filter presenter. The facet and the coordinator are
 * bound as instances at creation, so the presenter can have both injected.
 */
package com.nortevan.search.filters.gender

import com.nortevan.search.Facet
import dagger.BindsInstance
import dagger.Component

@Component
internal interface GenderFilterFactory {

    fun createPresenter(): GenderFilterStore

    companion object {

        fun create(genderFilterCoordinator: GenderFilterCoordinator, facet: Facet): GenderFilterFactory {
            // Arguments go in the order the Factory declares them, with the facet first and the
            // coordinator second.
            return DaggerGenderFilterComponent.factory().create(facet, genderFilterCoordinator)
        }
    }

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance
            facet: Facet,
            @BindsInstance
            genderFilterCoordinator: GenderFilterCoordinator
        ): GenderFilterFactory
    }
}

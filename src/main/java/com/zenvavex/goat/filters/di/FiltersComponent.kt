/*
 * Declares the dependency graph for the filter screens. Its Builder takes the app component, the
 * user repo component, a fragment manager, a collection slug that may be null and a screen type,
 * then build returns the component. The component exposes one view model for each filter screen
 * and has an inject method for each controller or fragment. It extends SizeComponent, so anything
 * that can use that type can use it as well.
 */
package com.zenvavex.goat.filters.di

import androidx.fragment.app.FragmentManager
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel as DesignersFilterContract
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel
import com.zenvavex.goat.filters.ui.FilterPanelController
import com.zenvavex.goat.filters.ui.brands.BrandsFilterController
import com.zenvavex.goat.filters.ui.categories.CategoriesFilterFragment
import com.zenvavex.goat.filters.ui.colors.ColorsFilterFragment
import com.zenvavex.goat.filters.ui.designers.DesignersFilterController
import com.zenvavex.goat.filters.ui.mainpage.MainPageController
import com.zenvavex.goat.filters.ui.sizes.SizeFilterFragment
import com.zenvavex.goat.sizeselection.SizeComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.nortevan.filter.FilterScreenType

interface FiltersComponent : SizeComponent {
    /**
     * The sizes screen gets its view model here; filterPageState, next to injectSizesController,
     * returns the main filters view model.
     */
    fun getFilterViewModel(): SizesFilterViewModel
    fun injectMainController(mainController: MainPageController)
    fun injectFilterController(controller: FilterPanelController)

    /**
     * Property names do not match their types: this one returns the categories view model, and the
     * brands, colors and designers properties follow the same pattern.
     */
    val filterPresenter: CategoriesFilterViewModel
    fun injectCategoriesController(controller: CategoriesFilterFragment)

    val filterTracker: BrandsFilterViewModel
    fun injectBrandsController(controller: BrandsFilterController)

    val filterStore: ColorsFilterViewModel
    fun injectColorsController(controller: ColorsFilterFragment)

    /**
     * DesignersFilterContract is the import alias for DesignersFilterViewModel.
     */
    val filterCoordinator: DesignersFilterContract
    fun injectDesignersController(controller: DesignersFilterController)

    val filterPageState: FiltersMainViewModel
    fun injectSizesController(controller: SizeFilterFragment)

    /**
     * Each with method returns the Builder so the calls can chain before build.
     */
    interface Builder {
        fun build(): FiltersComponent

        fun withBaseComponent(component: AppComponent): Builder

        fun withUserComponent(component: UserRepoComponent): Builder

        fun withFragmentManager(fm: FragmentManager): Builder

        // The slug is nullable; the collection brand source turns null into an empty string.
        fun withCollectionSlug(collectionSlug: String?): Builder

        fun withFilterScreenType(filterScreenType: FilterScreenType): Builder
    }
}

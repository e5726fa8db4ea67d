/*
 * Builds the dependency graph for the sort filter screen and hands out its presenter store. The
 * companion create takes the app component from AppHost along with its search API component. It
 * passes them, with the options and coordinator, into SortFilterComponent's factory. Callers call
 * create and then createPresenter on the result.
 */
package com.nortevan.search.filters.sort

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.search.SortOptions
import com.nortevan.search.SearchApiComponent
import com.nortevan.search.searchApiComponent
import java.util.ArrayList

interface SortFilterFactory {

    fun createPresenter(): SortFilterStore

    interface SortFilterComponentFactory {
        fun create(
            sortOptionsList: ArrayList<SortOptions>,
            sortFilterCoordinator: SortFilterCoordinator,
            goatComponent: AppComponent,
            apiComponent: SearchApiComponent,
        ): SortFilterFactory
    }

    companion object {
        fun create(
            sortOptionsList: ArrayList<SortOptions>,
            sortFilterCoordinator: SortFilterCoordinator,
        ): SortFilterFactory {
            val goatComponent = AppHost.getComponent()
            return SortFilterComponent.createFactory().create(
                sortOptionsList,
                sortFilterCoordinator,
                goatComponent,
                goatComponent.searchApiComponent()
            )
        }
    }
}

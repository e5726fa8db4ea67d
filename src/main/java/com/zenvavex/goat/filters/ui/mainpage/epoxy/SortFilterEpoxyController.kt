/*
 * Builds one SortFilterEpoxyModel per map entry from sort options and their selected flags. All
 * rows emit into a single shared intent subject.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.ui.mainpage.epoxy.models.SortFilterEpoxyModel_
import com.nortevan.filter.SortOption

import io.reactivex.subjects.PublishSubject

class SortFilterEpoxyController(private val intentSubject: PublishSubject<FiltersMainViewModel.Intent>) :
    TypedEpoxyController<Map<SortOption, Boolean>>() {
    override fun buildModels(data: Map<SortOption, Boolean>) {
        data.entries.forEach {
            val model = SortFilterEpoxyModel_()
            // The enum constant's name gives each sort option a unique, stable id.
            model.id(it.key.name)
            model.intentsSubject(intentSubject)
            model.eachSortOption(it.key to it.value)
            add(model)
        }
    }
}

/*
 * Turns a map of category names to selected flags into one row per entry, and every row shares the
 * intent subject given at construction.
 */
package com.zenvavex.goat.filters.ui.categories.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.presentation.CategoriesFilterViewModel
import io.reactivex.subjects.PublishSubject

class CategoriesFilterEpoxyController(private val intentSubject: PublishSubject<CategoriesFilterViewModel.Intent>) : TypedEpoxyController<Map<String, Boolean>>() {

    override fun buildModels(data: Map<String, Boolean>) {
        data.forEach { category ->
            CategoryFilterEpoxyModel().apply {
                // The map key becomes the row id, so each category name gets exactly one row.
                id(category.key)
                intentsSubject(intentSubject)
                eachCategoryOption(category.toPair())
            }.also { add(it) }
        }
    }
}

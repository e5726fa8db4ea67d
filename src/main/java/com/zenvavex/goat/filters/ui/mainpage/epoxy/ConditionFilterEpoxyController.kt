/*
 * Turns a map of condition types to selected flags into one ConditionFilterEpoxyModel per entry.
 * All rows push taps into the same intent subject.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.ui.mainpage.epoxy.models.ConditionFilterEpoxyModel_
import com.nortevan.filter.ItemCondition2 as ConditionType

import io.reactivex.subjects.PublishSubject

class ConditionFilterEpoxyController(private val intentSubject: PublishSubject<FiltersMainViewModel.Intent>) : TypedEpoxyController<Map<ConditionType, Boolean>>() {
    override fun buildModels(data: Map<ConditionType, Boolean>) {
        data.entries.forEach {
            val model = ConditionFilterEpoxyModel_()
            // The enum constant's name serves as the id, so a condition keeps the same id across
            // rebuilds and ids never repeat.
            model.id(it.key.name)
            model.intentsSubject(intentSubject)
            model.eachConditionOption(it.key to it.value)
            add(model)
        }
    }
}

/*
 * Builds one IconFilterEpoxyModel per map entry, with the String key as both id and option value.
 * All rows share one intent subject.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.ui.mainpage.epoxy.models.IconFilterEpoxyModel_

import io.reactivex.subjects.PublishSubject

class IconsFilterEpoxyController(private val intentSubject: PublishSubject<FiltersMainViewModel.Intent>) :
    TypedEpoxyController<Map<String, Boolean>>() {
    override fun buildModels(data: Map<String, Boolean>) {
        data.entries.forEach {
            val model = IconFilterEpoxyModel_()
            model.id(it.key)
            model.intentsSubject(intentSubject)
            model.eachOption(it.key to it.value)
            add(model)
        }
    }
}

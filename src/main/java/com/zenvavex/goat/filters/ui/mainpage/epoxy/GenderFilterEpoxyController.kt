/*
 * Turns a map of genders to selected flags into one GenderFilterEpoxyModel per entry. All rows
 * send their intents to one shared subject.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.ui.mainpage.epoxy.models.GenderFilterEpoxyModel_

import io.reactivex.subjects.PublishSubject

class GenderFilterEpoxyController(private val intentSubject: PublishSubject<FiltersMainViewModel.Intent>) :
    TypedEpoxyController<Map<Gender, Boolean>>() {
    override fun buildModels(data: Map<Gender, Boolean>) {
        data.entries.forEach {
            val model = GenderFilterEpoxyModel_()
            // Using the enum name as the id keeps each gender's row identity stable when the map
            // is rebuilt.
            model.id(it.key.name)
            model.intentsSubject(intentSubject)
            model.eachGenderOption(it.key to it.value)
            add(model)
        }
    }
}

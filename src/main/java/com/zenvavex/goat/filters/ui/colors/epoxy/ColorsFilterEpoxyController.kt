/*
 * Builds the colors filter list by adding one row model per ColorsMapping, in list order.
 */
package com.zenvavex.goat.filters.ui.colors.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.domain.ColorsMapping
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel
import io.reactivex.subjects.PublishSubject

class ColorsFilterEpoxyController(
    private val intentSubject: PublishSubject<ColorsFilterViewModel.Intent>
) : TypedEpoxyController<List<ColorsMapping>>(){
    override fun buildModels(data: List<ColorsMapping>) {
        data.forEach { option ->
            val model = ColorFilterEpoxyModel()
            // The color name is the row id, which lets Epoxy match rows across setData calls.
            model.id(option.colorName)
            model.intentsSubject(intentSubject)
            model.eachColorOption(option)
            this.add(model)
        }
    }
}

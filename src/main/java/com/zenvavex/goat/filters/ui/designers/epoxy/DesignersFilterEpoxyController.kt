/*
 * Builds one designer row per map entry. Each row's Epoxy id is the designer name and the Boolean
 * becomes its selected state; every row shares the same intent subject.
 */
package com.zenvavex.goat.filters.ui.designers.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel as DesignersFilterContract
import io.reactivex.subjects.PublishSubject

class DesignersFilterEpoxyController(private val intentSubject: PublishSubject<DesignersFilterContract.DesignerFilterIntent>) :
    TypedEpoxyController<Map<String, Boolean>>() {
    override fun buildModels(data: Map<String, Boolean>) {
        data.entries.forEach {
            val model = DesignerFilterEpoxyModel_()
            // Map keys are unique, so ids never collide, and each row keeps the same id across
            // rebuilds.
            model.id(it.key)
            model.intentsSubject(intentSubject)
            model.eachDesignerOption(it.key to it.value)
            add(model)
        }
    }
}

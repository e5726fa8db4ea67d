package com.zenvavex.goat.filters.ui.mainpage.epoxy.models

import com.airbnb.epoxy.o0

/**
 * Each helper builds a generated model, applies the initializer and adds it. The initializer must
 * set the id and every lateinit attribute.
 */
fun o0.conditionFilter(modelInitializer: (ConditionFilterEpoxyModelBuilder.() -> Unit)) {
    add(ConditionFilterEpoxyModel_().apply(modelInitializer))
}

fun o0.genderFilter(modelInitializer: (GenderFilterEpoxyModelBuilder.() -> Unit)){
    add(GenderFilterEpoxyModel_().apply(modelInitializer))
}

fun o0.iconFilter(modelInitializer: (IconFilterEpoxyModelBuilder.() -> Unit)){
    add(IconFilterEpoxyModel_().apply(modelInitializer))
}

fun o0.sortFilter(modelInitializer: (SortFilterEpoxyModelBuilder.() -> Unit)){
    add(SortFilterEpoxyModel_().apply(modelInitializer))
}

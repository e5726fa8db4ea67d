/*
 * Inline builders that let an EpoxyController declare filter rows with a lambda. Each creates the
 * generated model, runs the caller's builder block on it to set id and attributes, then adds it.
 */
package com.zenvavex.goat.filters.ui.mainpage.epoxy.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.conditionFilter(modelInitializer: (ConditionFilterEpoxyModelBuilder.() -> Unit)) {
    // apply runs the initializer before add, so every attribute is set by the time the controller
    // receives the model.
    add(ConditionFilterEpoxyModel_().apply(modelInitializer))
}

fun EpoxyController.genderFilter(modelInitializer: (GenderFilterEpoxyModelBuilder.() -> Unit)){
    add(GenderFilterEpoxyModel_().apply(modelInitializer))
}

fun EpoxyController.iconFilter(modelInitializer: (IconFilterEpoxyModelBuilder.() -> Unit)){
    add(IconFilterEpoxyModel_().apply(modelInitializer))
}

fun EpoxyController.sortFilter(modelInitializer: (SortFilterEpoxyModelBuilder.() -> Unit)){
    add(SortFilterEpoxyModel_().apply(modelInitializer))
}

/*
 * Epoxy model with no attributes or bind logic that just inflates the size divider layout.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.zenvavex.goat.filters.FilterLayouts

@EpoxyModelClass
abstract class SizeFilterBaseModel : EpoxyModel<View>() {
    override fun getDefaultLayout() = FilterLayouts.sizeDivider
}

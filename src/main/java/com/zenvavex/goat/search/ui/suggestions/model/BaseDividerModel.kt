/*
 * Base for divider rows, all of which inflate the shared divider layout into a LinearLayout.
 */
package com.zenvavex.goat.search.ui.suggestions.model

import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyModel
import com.zenvavex.goat.search.LayoutResources

abstract class BaseDividerModel : EpoxyModel<LinearLayout>() {
    override fun getDefaultLayout(): Int = LayoutResources.divider
}

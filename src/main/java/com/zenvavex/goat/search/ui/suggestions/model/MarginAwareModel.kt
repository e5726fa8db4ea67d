/*
 * Base model that sets equal start and end margins, given in dp, on its view each time it binds;
 * the default is 20 dp.
 */
package com.zenvavex.goat.search.ui.suggestions.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.search.LayoutResources

abstract class MarginAwareModel : EpoxyModel<View>() {
    var horizontalMarginDp = 20

    private fun applyHorizontalMargins(view: View, sideMarginDp: Int) {
        // The view's layout params must be margin params, otherwise this cast throws.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the start margin is compared, and the params are reassigned, which requests a
        // layout, only when it differs from the target.
        if (params.marginStart != sideMarginDp.dpToPx) {
            params.marginStart = sideMarginDp.dpToPx
            params.marginEnd = sideMarginDp.dpToPx

            view.layoutParams = params
        }
    }

    override fun getDefaultLayout() = LayoutResources.marginAware

    override fun bind(view: View) {
        super.bind(view)

        applyHorizontalMargins(view, horizontalMarginDp)
    }
}

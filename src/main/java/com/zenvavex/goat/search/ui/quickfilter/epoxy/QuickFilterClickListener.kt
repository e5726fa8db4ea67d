/*
 * Callback through which the quick filter row reports a tapped filter together with its new
 * selection state.
 */
package com.zenvavex.goat.search.ui.quickfilter.epoxy

import com.zenvavex.goat.search.presentation.QuickFilterSelection

interface QuickFilterClickListener {
    fun onQuickFilterSelected(quickFilterSelection: QuickFilterSelection)
}

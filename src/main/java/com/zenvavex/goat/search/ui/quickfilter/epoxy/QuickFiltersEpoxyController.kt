/*
 * Turns the quick filter list of a search view state into one selectable chip model per filter, in
 * list order. Each chip's click handler first flips the tapped view's own selected flag. It then
 * sends the listener a copy of that filter selection carrying the new flag, so the listener learns
 * the state the user now sees.
 */
package com.zenvavex.goat.search.ui.quickfilter.epoxy

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.search.SearchDrawables
import com.zenvavex.goat.search.presentation.QuickFilter
import com.zenvavex.goat.search.presentation.SearchViewState
import com.nortevan.search.filters.QuickFilterItemViewModel

class QuickFiltersEpoxyController(
    private val clickListener: QuickFilterClickListener,
    private val res: Resources
) : TypedEpoxyController<SearchViewState>() {
    override fun buildModels(viewState: SearchViewState) {
        viewState.quickFilterList.filters.forEach { selection ->
            val listener = View.OnClickListener {
                // The view is toggled before the callback so that the copy sent below carries the
                // post-click state; the model's selected attribute changes only when models are
                // built again.
                it.isSelected = !it.isSelected

                clickListener.onQuickFilterSelected(selection.copy(isSelected = it.isSelected))
            }

            QuickFilterItemViewModel()
                .id(selection.filterItem.ordinal)
                .selected(selection.isSelected)
                .darkMode(false)
                .let {
                    // Instant ship shows the logo with an empty name only when instant processing
                    // is enabled; every other case passes 0 for the logo and shows the filter's
                    // title string.
                    if (selection.filterItem == QuickFilter.INSTANT_SHIP && viewState.isInstantProcessingEnabled) {
                        it.instantLogo(SearchDrawables.searchDrawableFirst)
                            .filterName("")
                    } else {
                        it.instantLogo(0)
                            .filterName(res.getString(selection.filterItem.titleResId))
                    }
                }
                .clickListener(listener)
                .addTo(this)
        }
    }
}

/*
 * Turns an AddWantsViewState into Epoxy list rows: either a single loading row, or one switch row
 * per size in its converted or original presentation. Each row's switch reports toggles back
 * through the SizeChangeListener given at construction, keyed by the size value.
 */
package com.zenvavex.goat.wants.add.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.loading.LoadingItemViewModel
import com.zenvavex.goat.wants.add.models.domain.WantsSize
import com.zenvavex.goat.wants.add.presentation.AddWantsViewState

class AddWantsEpoxyController(private val listener: SizeChangeListener) : TypedEpoxyController<AddWantsViewState>() {

    companion object {
        const val ADD_WANTS_LOADING_ITEM_VIEW = "addWantsLoadingItemView"
    }

    /**
     * Loading takes precedence over the conversion flag. A null wantsList adds no rows, so the
     * list renders empty.
     */
    override fun buildModels(addWantsViewState: AddWantsViewState) {
        if (addWantsViewState.isLoading)
            showLoading()
        else if (addWantsViewState.showAsConversion)
            showConversion(addWantsViewState.wantsList)
        else
            showOriginal(addWantsViewState.wantsList)
    }

    private fun showLoading() {
        val loadingItem = LoadingItemViewModel()
        // A fixed id keeps the loading row stable across rebuilds.
        loadingItem.id(ADD_WANTS_LOADING_ITEM_VIEW)
        add(loadingItem)
    }

    private fun showConversion(wantSizes: List<WantsSize>?) {
        wantSizes?.forEach {
            val item = WantsSizeConversionItemViewModel()
            item.id(it.size)
            item.setSizePresentation(it.sizePresentation)
            item.setOriginalSize(it.originalSizePresentation)
            item.setIsWant(it.isWant)
            // The lambda captures this entry's size, so a toggle reports, for example, 9.5f
            // together with the new checked state.
            item.switchCheckedChangeListener { _, isChecked ->
                listener.onSizeWantChanged(it.size, isChecked)
            }
            add(item)
        }
    }

    private fun showOriginal(wantSizes: List<WantsSize>?) {
        wantSizes?.forEach {
            val item = WantsSizeItemViewModel()
            item.id(it.size)
            item.setSizePresentation(it.originalSizePresentation)
            item.setIsWant(it.isWant)
            item.switchCheckedChangeListener { _, isChecked ->
                listener.onSizeWantChanged(it.size, isChecked)
            }
            add(item)
        }
    }
}

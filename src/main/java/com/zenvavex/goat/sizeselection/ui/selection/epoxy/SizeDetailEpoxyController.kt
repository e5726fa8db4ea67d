package com.zenvavex.goat.sizeselection.ui.selection.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.sizeselection.domain.SizeDetail

/**
 * Epoxy controller to show one title item and a list of size details. The title item and each
 * detail item act on the [listener] when clicked, and the clicked [SizeDetail] is
 * returned to the [listener].
 */
class SizeDetailEpoxyController(
        private val title: SizeDetail,
        private val listener: DetailSelectionListener
) : TypedEpoxyController<List<SizeDetail>?>(), DetailSelectionListener {

    /**
     * @return The entire size detail list. i.e. a list with [title] as the first item,
     * followed by all the data items set to this controller using [setData].
     */
    val data: List<SizeDetail>
        get() = listOf(title) + (currentData ?: emptyList())

    /**
     * Every model gets this controller as its listener, and clicks are forwarded to the outer
     * listener here.
     */
    override fun onDetailClicked(detail: SizeDetail) {
        listener.onDetailClicked(detail)
    }

    override fun buildModels(data: List<SizeDetail>?) {
        sizeTitle {
            // Descriptions serve as Epoxy ids, so the title and every detail need distinct
            // descriptions.
            id(title.description)
            detail(title)
            listener(this@SizeDetailEpoxyController)
        }
        // With null data only the title row is built.
        data?.forEach { detail ->
            sizeDetail {
                id(detail.description)
                detail(detail)
                listener(this@SizeDetailEpoxyController)
            }
        }
    }
}

/*
 * Rebuilds the inspiration grid's Epoxy models from an InspirationPageState on each setData call.
 * When there are items, it adds one picture model per item, wired to the shared click listener.
 * When there are no items and nothing is loading, it adds a single empty-page model. When there
 * are no items but loading is under way, it adds no models.
 */
package com.nortevan.inspiration

import com.airbnb.epoxy.TypedEpoxyController

class InspirationPageEpoxyController(
    private val inspirationItemOnclickListener: SectionSelectionListener
) : TypedEpoxyController<InspirationPageState>() {

    override fun buildModels(state: InspirationPageState) {
        val items = state.items

        if (items.isNotEmpty()) {
            items.forEachIndexed { index, item ->
                InspirationPictureItemViewModel()
                    .id(item.id)
                    .setClickListener(inspirationItemOnclickListener)
                    .setImage(item)
                    .setSection(state.section)
                    .itemPosition(index)
                    .addTo(this)
            }
        } else if (!state.isLoading) {
            // Display empty state if we have no items
            InspirationEmptyPageViewModel()
                    .id(INSPIRATION_EMPTY_PAGE_VIEW)
                    .setSection(state.section)
                    .addTo(this)
        }
    }

    companion object {
        /**
         * A fixed id for the empty view, so it keeps the same identity across rebuilds.
         */
        const val INSPIRATION_EMPTY_PAGE_VIEW = "inspiration_empty_page_view"
    }
}

/*
 * Turns the state into one item model per mask, with every item sharing one click listener.
 */
package com.nortevan.blackfriday.onboarding.mask

import com.airbnb.epoxy.TypedEpoxyController

class MaskSelectionEpoxyController(
    private val onItemClickListener: OnMaskItemClickListener
) : TypedEpoxyController<MaskSelectionState>() {

    override fun buildModels(data: MaskSelectionState?) = when (data) {
        // A null state builds no models.
        null -> Unit
        else -> {
            data.masks.forEachIndexed { position, mask ->
                MaskSelectionItemViewModel_().apply {
                    // The list index is the Epoxy id, so each item's identity follows its position
                    // rather than its mask.
                    id(position)
                    position(position)
                    imageUrl(mask.imageUrl)
                    // With selectedMaskPosition 2, only the third item is checked, and a null
                    // selection checks none.
                    checked(position == data.selectedMaskPosition)
                    clickListener(onItemClickListener)
                }.also { add(it) }
            }
        }
    }
}

/*
 * Turns the list of spaces into one item model each, all sharing the single click listener passed
 * in.
 */
package com.nortevan.blackfriday.spacesoverview.ui

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.protos.buying.spaces.api.v1.UserSpace

class SpacesOverviewEpoxyController(
    private val onItemClickListener: OnSpaceItemClickListener,
) : TypedEpoxyController<List<UserSpace>>() {

    override fun buildModels(data: List<UserSpace>) {
        data.forEach { space ->
            spacesOverviewItemView {
                // The space id lets Epoxy match rows across rebuilds when the list changes.
                id(space.id)
                space(space)
                clickListener(onItemClickListener)
            }
        }
    }
}

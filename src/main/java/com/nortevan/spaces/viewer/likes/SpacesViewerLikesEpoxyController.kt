/*
 * Turns a list of likes into one row model per entry, keyed by user name, with every row sharing
 * the same click listener.
 */
package com.nortevan.spaces.viewer.likes

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.spaces.SpacesLikeDataVM

class SpacesViewerLikesEpoxyController(
    private val clickListener: SpacesLikesDialogListener,
) : TypedEpoxyController<List<SpacesLikeDataVM>>() {

    override fun buildModels(data: List<SpacesLikeDataVM>) {
        // Rows follow list order; an empty list shows no rows.
        data.forEach { likeData ->
            add(
                SpacesViewerLikeItemViewModel()
                    .id(likeData.userName)
                    .likeData(likeData)
                    .clickListener(clickListener)
            )
        }
    }
}

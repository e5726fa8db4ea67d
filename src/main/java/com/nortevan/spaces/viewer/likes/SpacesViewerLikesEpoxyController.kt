package com.nortevan.spaces.viewer.likes

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.spaces.SpacesLikeData

class SpacesViewerLikesEpoxyController(
    private val clickListener: SpacesLikesDialogListener,
) : TypedEpoxyController<List<SpacesLikeData>>() {

    override fun buildModels(data: List<SpacesLikeData>) {
        // Epoxy diffs rows by id, so the first value of each pair should be unique within one
        // list.
        data.forEach { likeData ->
            add(
                SpacesViewerLikeItemViewModel()
                    .id(likeData.first)
                    .likeData(likeData)
                    .clickListener(clickListener)
            )
        }
    }
}

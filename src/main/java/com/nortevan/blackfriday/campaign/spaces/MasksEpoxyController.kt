/*
 * Builds one mask item model per space group, in list order, and gives each the shared player
 * listener and tap listener.
 */
package com.nortevan.blackfriday.campaign.spaces

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.spaces.SpaceGroup
import com.nortevan.videoplayer.PlayerViewListener

class MasksEpoxyController(private val listener: MaskItemListener
) : Typed2EpoxyController<List<SpaceGroup>, PlayerViewListener>() {

  override fun buildModels(data: List<SpaceGroup>, playerViewsManager: PlayerViewListener) {
    data.forEachIndexed { index, spaceGroup ->
      maskItemView {
        id("maskItemView:${spaceGroup.id}")
        // The list index, not the group id, is what onMaskSelected later receives.
        maskId(index)
        mask(spaceGroup.maskUrl)
        state(spaceGroup.state)
        playerViewListener(playerViewsManager)
        listener(listener)
      }
    }
  }
}

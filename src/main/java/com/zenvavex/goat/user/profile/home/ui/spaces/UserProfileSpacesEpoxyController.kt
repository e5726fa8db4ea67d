/*
 * Turns a list of user spaces into Epoxy models, one per space keyed by its id, each carrying the
 * space and the shared click callback; a null list builds no models.
 */
package com.zenvavex.goat.user.profile.home.ui.spaces

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.protos.buying.spaces.api.v1.UserSpace

class UserProfileSpacesEpoxyController(
  private val onSpaceClickListener: (UserSpace) -> Unit,
) : TypedEpoxyController<List<UserSpace>>() {

  override fun buildModels(spaces: List<UserSpace>?) {
    if (spaces == null) return
    spaces.forEach { space ->
      UserProfileSpaceItemModel(
      ).apply {
        id(space.id)
        setUserSpace(space)
        setClickListener(onSpaceClickListener)
      }.addTo(this)
    }
  }
}

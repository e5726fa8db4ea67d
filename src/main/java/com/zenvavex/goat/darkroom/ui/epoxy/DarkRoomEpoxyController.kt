/*
 * Builds one DarkRoomItemViewModel per picture, in list order, each wired to the single listener
 * given to the controller.
 */
package com.zenvavex.goat.darkroom.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.cms.feedmodels.Picture

class DarkRoomEpoxyController(
  private val onDarkRoomItemClickListener: DarkRoomItemListener
): TypedEpoxyController<List<Picture>>() {

  override fun buildModels(data: List<Picture>) {
    data.forEach {
      add(DarkRoomItemViewModel().apply {
        // Epoxy diffs models by this id across rebuilds.
        id(it.id)
        setPicture(it)
        setOnClickListener(onDarkRoomItemClickListener)
      })
    }
  }
}

/*
 * Builds one PrizeSizeViewModel per available size, keyed by its list index and marked selected
 * when it equals selectesSize. Every model uses this controller as its click listener, which
 * relays the clicked size, or null, to the PrizeSizeSelectedListener given at construction.
 */
package com.nortevan.entertickets.availablesizes

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.entertickets.PrizeSizeSelectedListener

class AvailableSizesEpoxyController(private val prizeSizeSelectedListener: PrizeSizeSelectedListener) :
  Typed2EpoxyController<@JvmSuppressWildcards List<String>, String?>(),
  OnSizeClickListener {

  override fun buildModels(availableSizes: List<String>, selectesSize: String?) {
    availableSizes.forEachIndexed { index, size ->
      val model = PrizeSizeViewModel()
      model.id(index)
      model.setSize(size)
      model.setSizeSelected(size == selectesSize)
      model.setAvailableSizeClickListener(this)
      add(model)
    }
  }

  override fun onSizeClicked(selectedSize: String?) {
    prizeSizeSelectedListener.onSizeSelected(selectedSize)
  }
}

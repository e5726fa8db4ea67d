/*
 * Builds the list of prize size buttons, tracks which size is selected and passes each selection
 * on to an outer listener. Clicks come back into onPrizeSizeSelected, which rebuilds the list with
 * the new choice before notifying the outer listener.
 */
package com.zenvavex.goat.contest.ui.enter.epoxy

import com.airbnb.epoxy.Typed2EpoxyController

class PrizeSizesEpoxyController(
  private val prizeSizeSelectionListener: PrizeSizeSelectionListener
) : Typed2EpoxyController<List<String>?, String?>(), PrizeSizeSelectionListener {
  private var allSizes: List<String>? = null
  var selectedSize: String? = null
    private set

  override fun buildModels(
    allSizes: List<String>?,
    selectedSize: String?
  ) {
    allSizes?.forEach { size ->
      PrizeSizeEpoxyModel()
          .id(size)
          .shoeSize(size)
          .listener(this)
          .selected(size == this.selectedSize)
          .addTo(this)
    }
  }

  override fun onPrizeSizeSelected(prizeSize: String) {
    setData(allSizes, prizeSize)
    prizeSizeSelectionListener.onPrizeSizeSelected(prizeSize)
  }

  override fun setData(
    allSizes: List<String>?,
    selectedSize: String?
  ) {
    this.allSizes = allSizes

    // A single available size is selected automatically.
    if (allSizes?.size == 1) {
      this.selectedSize = allSizes[0]
      prizeSizeSelectionListener.onPrizeSizeSelected(this.selectedSize!!)
    } else {
      this.selectedSize = selectedSize
    }
    super.setData(allSizes, selectedSize)
  }
}

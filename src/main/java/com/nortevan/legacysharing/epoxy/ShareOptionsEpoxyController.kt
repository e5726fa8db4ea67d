/*
 * Builds one row model per option from a ShareOptions value, and each row gets the same
 * availability flag.
 */
package com.nortevan.legacysharing.epoxy

import com.airbnb.epoxy.TypedEpoxyController

internal class ShareOptionsEpoxyController : TypedEpoxyController<ShareOptions>() {

  override fun buildModels(data: ShareOptions) {
    data.options.forEachIndexed { index, optionData ->
      add(
        ShareOptionEpoxyModel_()
          .id(index)
          .optionData(optionData)
          .sharingAvailable(data.isSharingAvailable)
      )
    }
  }
}

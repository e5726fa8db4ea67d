package com.nortevan.buybar.used.epoxy

import com.nortevan.buybar.models.domain.BuyBarUsedDataItem

/**
 * Adds item selection to the retry and region callbacks; the controller hands this one object to
 * every clickable model.
 */
interface UsedTabListener : SimpleListener, ShoppingRegionListener {
    fun onItemSelected(selectedItem: BuyBarUsedDataItem)
}

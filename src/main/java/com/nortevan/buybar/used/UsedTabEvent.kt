/*
 * Inputs from the view to the view model: opening and closing of the tab, a request for a page by
 * number, a selected item, and a global pricing disclaimer tap carrying the selected country.
 */
package com.nortevan.buybar.used

import com.nortevan.address.Country2
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem

internal sealed class UsedTabEvent {
    object Opened : UsedTabEvent()

    object Closed : UsedTabEvent()

    data class LoadMoreUsedProducts(val page: Int) : UsedTabEvent()

    data class SelectedUsedItemToView(val selectedItem: BuyBarUsedDataItem) : UsedTabEvent()

    data class GlobalPricingDisclaimerClicked(val selectedCountry: Country2) : UsedTabEvent()
}

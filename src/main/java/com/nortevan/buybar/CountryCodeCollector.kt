/*
 * Applies a new country code, then force-refreshes drop sizes for the current drop data item, not
 * as a size-selection event.
 */
package com.nortevan.buybar

class CountryCodeCollector(
    private val viewModel: BuyBarViewModel,
    private val isDropFlow: Boolean,
) {
    suspend operator fun invoke(countryCode: String) {
        viewModel.callUpdateCountry(countryCode)
        val dataItem = viewModel.stateHolder.value?.buyBarDropDataItem
        viewModel.callRefreshDropSizes(dataItem, isDropFlow, isSelectedSizeEvent = false, isForceRefreshEvent = true)
    }
}

/*
 * Turns a list of addresses into Epoxy rows for the address search screen. Every clickable row
 * gets the same intents subject, so taps flow back as view intents. A null list shows only the
 * prompt message. A non-null list shows one row per address, followed by the row for a missing
 * address.
 */
package com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.seller.onboarding.OnboardingStrings
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.AddressSearchView.Intent
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model.AddressSearchResultModel
import com.zenvavex.goat.seller.onboarding.ui.address.search.address.epoxy.model.IDontSeeMyAddressModel
import com.zenvavex.goat.seller.onboarding.ui.address.search.epoxy.model.SearchMessageModel
import io.reactivex.subjects.PublishSubject

class AddressSearchEpoxyController(
        private val intentsSubject: PublishSubject<Intent>
) : TypedEpoxyController<List<AddressDMO>>() {

    companion object {
        /**
         * These are fixed ids for the two single rows, 0 and 1; result rows use string ids built
         * from their text instead.
         */
        private const val ID_ADDRESS_SEARCH_MESSAGE = 0
        private const val ID_DONT_SEE_ADDRESS = ID_ADDRESS_SEARCH_MESSAGE + 1
    }

    override fun buildModels(data: List<AddressDMO>?) {
        when(data) {
            null -> addSearchForYourAddressMessageModel()
            else -> {
                // An empty list still takes this branch, so the screen then shows only the
                // missing-address row.
                data.forEach { addressDMO -> addAddressSearchResultModel(addressDMO) }
                addDontSeeAddressModel()
            }
        }

    }

    private fun addSearchForYourAddressMessageModel() {
        add(SearchMessageModel().apply {
            id(ID_ADDRESS_SEARCH_MESSAGE)
            spanSize(OnboardingStrings.searchAddressMessage)
        })
    }

    private fun addDontSeeAddressModel() {
        add(IDontSeeMyAddressModel().apply {
            id(ID_DONT_SEE_ADDRESS)
            clickSubject(intentsSubject)
        })
    }

    private fun addAddressSearchResultModel(address: AddressDMO) {
        add(AddressSearchResultModel().apply {
            // The id joins both texts with a space, e.g. "1 Main St" and "Springfield" give "1
            // Main St Springfield", so two results with identical texts get the same id.
            id("${address.primaryText} ${address.secondaryText}")
            address(address)
            clickSubject(intentsSubject)
        })
    }

}

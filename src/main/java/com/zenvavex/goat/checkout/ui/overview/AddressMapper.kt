/*
 * Wraps an address in the AddressInfo state that the checkout overview screen uses.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.nortevan.address.Address
import com.nortevan.address.EmptyAddress

object AddressMapper: (Address) -> OrderOverviewViewState.OverviewState.AddressInfo {

    override fun invoke(address: Address): OrderOverviewViewState.OverviewState.AddressInfo {
        // The placeholder from EmptyAddress.getAddress() is passed on as null, so matching it
        // means there is no address.
        val updateAddress = if (address == EmptyAddress.getAddress()) null else address
        return OrderOverviewViewState.OverviewState.AddressInfo(updateAddress)
    }
}

package com.zenvavex.goat.checkout.ui.overview

import com.nortevan.address.Address
import com.nortevan.address.EmptyAddress

object AddressMapper: (Address) -> OrderOverviewViewState.Update.AddressInfo {

    override fun invoke(address: Address): OrderOverviewViewState.Update.AddressInfo {
        // EmptyAddress becomes null, so the state holds no address rather than a placeholder.
        val updateAddress = if (address == EmptyAddress) null else address
        return OrderOverviewViewState.Update.AddressInfo(updateAddress)
    }
}

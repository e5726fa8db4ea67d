/*
 * Maps any address form contract to the Idle overview state, ignoring everything the contract
 * holds.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.view.AddressFormContract

internal object AddressFormContractMapper : (AddressFormContract) -> OverviewState {

    override fun invoke(it: AddressFormContract): OverviewState = OverviewState.Idle
}

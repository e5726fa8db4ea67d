/*
 * Fulfils AddressUpdater by handing each address to PlacesAddressInteractor.resolveAddress and
 * returning that Observable unchanged, with no scheduling of its own.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import io.reactivex.Observable

class AddressSaveInteractor(private val addressInfoHelper: PlacesAddressInteractor) :
    AddressUpdater {

    override fun updateAddress(address: AddressDMO): Observable<AddressDMO> {
        return addressInfoHelper.resolveAddress(address)
    }
}

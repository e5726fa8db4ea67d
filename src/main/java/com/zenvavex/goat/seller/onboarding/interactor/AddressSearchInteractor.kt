/*
 * Fulfils AddressSearchUseCase by passing the raw query straight to
 * PlacesAddressInteractor.search, with no trimming, length check or scheduler.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import io.reactivex.Observable

class AddressSearchInteractor(private val addressInfoHelper: PlacesAddressInteractor) :
    AddressSearchUseCase {

    override fun search(query: String): Observable<List<AddressDMO>> {

        return addressInfoHelper.search(query)
    }
}

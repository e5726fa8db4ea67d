/*
 * Contract for updating an address and delivering the resulting AddressDMO through an Observable.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import io.reactivex.Observable

interface AddressUpdater {
    fun updateAddress(address: AddressDMO): Observable<AddressDMO>
}

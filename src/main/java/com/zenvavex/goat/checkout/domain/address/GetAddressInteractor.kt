package com.zenvavex.goat.checkout.domain.address

import com.nortevan.address.Address2
import io.reactivex.Observable

interface GetAddressInteractor {

    /**
     * Emits the single address stored under this id.
     */
    fun getAddress(addressId: Int): Observable<Address2>

}

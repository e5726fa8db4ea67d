/*
 * Contract for looking up one address by its id as an Observable.
 */
package com.zenvavex.goat.checkout.domain.address

import com.nortevan.address.Address
import io.reactivex.Observable

interface GetAddressInteractor {

    fun getAddress(addressId: Int): Observable<Address>

}

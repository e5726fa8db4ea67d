/*
 * Contract that emits a Boolean telling whether an address is present.
 */
package com.zenvavex.goat.checkout.domain.address

import io.reactivex.Observable

interface HasAddressSource {
    fun hasAddress(): Observable<Boolean>
}

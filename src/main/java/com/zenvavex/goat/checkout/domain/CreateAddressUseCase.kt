package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.nortevan.address.Address2
import io.reactivex.Single

interface CreateAddressUseCase {
    /**
     * Emits the created Address2 once as a Single, or an error.
     */
    fun createAddress(addressRequest: AddressRequest): Single<Address2>
}

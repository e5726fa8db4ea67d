package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.nortevan.address.Address
import io.reactivex.Single

interface CreateAddressUseCase {
    /**
     * Emits the created Address once as a Single, or an error.
     */
    fun createAddress(addressRequest: AddressRequest): Single<Address>
}

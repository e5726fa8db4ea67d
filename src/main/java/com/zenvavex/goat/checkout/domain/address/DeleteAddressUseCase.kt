/*
 * Passes a delete-by-id request straight to the address repository and returns the repository's
 * result unchanged.
 */
package com.zenvavex.goat.checkout.domain.address

import com.zenvavex.goat.repo.commons.AddressRepository

class DeleteAddressUseCase(private val addressRepo: AddressRepository) {
    fun deleteAddress(addressId: Int) = addressRepo.deleteAddress(addressId)
}

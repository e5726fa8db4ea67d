/*
 * Keeps addresses in a process-memory map keyed by each entity's id, so storing an address whose
 * id already exists replaces the earlier one.
 */
package com.zenvavex.goat.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.cache.AddressCache
import com.zenvavex.goat.repo.commons.model.AddressEntity

internal class InMemoryAddressCache : AddressCache {

    private val addresses = mutableMapOf<Int, AddressEntity>()

    override fun clear() {
        addresses.clear()
    }

    override fun deleteAddress(addressId: Int) {
        addresses.remove(addressId)
    }

    /**
     * A missing id throws NoSuchValueError instead of returning null.
     */
    override fun getAddress(addressId: Int): AddressEntity {
        return addresses[addressId]
            ?: throw NoSuchValueError("No address found for id $addressId")
    }

    override fun getAll(): List<AddressEntity> {
        return addresses.values.toList()
    }

    override fun putAddress(address: AddressEntity) {
        addresses[address.id] = address
    }
}

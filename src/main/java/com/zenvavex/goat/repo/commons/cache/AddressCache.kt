/*
 * Declares the cache contract for address entities, keyed by integer address id, with bulk read
 * and clear.
 */
package com.zenvavex.goat.repo.commons.cache

import com.zenvavex.goat.repo.commons.model.AddressEntity

interface AddressCache {
    fun getAddress(addressId: Int): AddressEntity?
    fun getAll(): List<AddressEntity>
    fun putAddress(address: AddressEntity)
    fun deleteAddress(addressId: Int)
    fun clear()
}

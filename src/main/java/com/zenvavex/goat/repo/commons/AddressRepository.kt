/*
 * Declares reactive calls for listing, fetching, creating and deleting address entities. Each
 * method has a default body that throws NotImplementedError, so an implementation must override
 * every call it serves.
 */
package com.zenvavex.goat.repo.commons

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.repo.commons.model.AddressEntity
import io.reactivex.Completable
import io.reactivex.Single

interface AddressRepository {

    fun getAll(refresh: Boolean): Single<List<AddressEntity>> {
        throw NotImplementedError()
    }

    fun getAddress(id: Int): Single<AddressEntity> {
        throw NotImplementedError()
    }

    fun createAddress(request: AddressRequest): Single<AddressEntity> {
        throw NotImplementedError()
    }

    /**
     * Returns a Completable, so callers learn only success or error and get no entity back.
     */
    fun deleteAddress(id: Int) : Completable {
        throw NotImplementedError()
    }

}

/*
 * Implements the address repository directly over the API client and keeps no state. Each response
 * is mapped to an AddressEntity, and the data repository layers its caching on top of this class.
 */
package com.zenvavex.goat.repo.address

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.AddressEntity

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AddressRemoteRepository @Inject constructor(private val goatApiClient: GoatApiClient) : AddressRepository {
    override fun createAddress(request: AddressRequest): Single<AddressEntity> {
        return goatApiClient.createAddress(request)
            .map { addressResponse ->
                addressResponse.toEntity()
            }
    }

    override fun getAddress(id: Int): Single<AddressEntity> {
        return goatApiClient.getAddress(id)
            .map { addressResponse ->
                addressResponse.toEntity()
            }
    }

    /**
     * The refresh flag is ignored. Every call fetches the full list and maps each entry of its
     * addresses field.
     */
    override fun getAll(refresh: Boolean): Single<List<AddressEntity>> {
        return goatApiClient.getAddresses()
            .map { addresses ->
                addresses.addresses.map { addressResponse ->
                    addressResponse.toEntity()
                }
            }
    }

    override fun deleteAddress(id: Int): Completable {
        // Only completion or error matters, so the delete response value is dropped through
        // ignoreElement.
        return goatApiClient.deleteAddress(id).ignoreElement()
    }
}

/*
 * Creates a return address and makes it the cached user's return address. The address is created
 * on the io scheduler, and only its id goes into a user update. The user returned by the API is
 * written to the cache before it is emitted.
 */
package com.zenvavex.goat.returnaddress.domain.interactor

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UpdateReturnAddressUseCase(
    private val userCache: UserCache,
    private val addressRepository: AddressRepository,
    private val apiService: GoatApiClient
) {

    fun updateReturnAddress(request: AddressRequest): Single<User> {
        // This check runs when the method is called, not on subscription, so an empty cache throws
        // IllegalArgumentException to the caller instead of producing an error in the Single.
        val user = requireNotNull(userCache.read()) {
            "user must not be null"
        }
        return addressRepository.createAddress(request)
            .subscribeOn(Schedulers.io())
            .flatMap { address ->
                val updateUserRequest =
                    UpdateUserRequest.Builder(returnAddressId = address.id).build()
                apiService.updateUser(user.slug, updateUserRequest)
                    .map { it.toUser() }
                    .doOnSuccess {
                        userCache.write(it)
                    }
            }
    }
}

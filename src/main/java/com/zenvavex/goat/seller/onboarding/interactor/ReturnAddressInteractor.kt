/*
 * Creates a return address for the cached user and then sets it as the user's return address. An
 * AddressRequest built from the AddressDMO is posted, the new address id goes into a user update,
 * and the returned user is written back to UserCache.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ReturnAddressInteractor(
    private val userCache: UserCache,
    private val apiService: GoatApiClient,
) {
    fun updateReturnAddress(
        address: AddressDMO,
        aptUnit: String?,
        phoneNumber: String,
    ): Observable<User> {
        // Throws IllegalArgumentException when no user is cached, at call time rather than through
        // the Observable.
        val user = requireNotNull(userCache.read()) { "user must not be null" }
        // For example, "12" and "Main St" give "12 Main St". If either is empty, primaryText is
        // used instead.
        val addressOne = if (address.streetNumber.isNotEmpty() && address.streetName.isNotEmpty()) {
            address.streetNumber + " " + address.streetName
        } else {
            address.primaryText
        }
        // The fifth parameter keeps its default value
        val returnAddress = AddressRequest.default(
            address.countryCode,
            user.name,
            addressOne,
            aptUnit,
            city = address.city,
            state = address.state,
            postalCode = address.zip,
            phone = phoneNumber,
            addressType = AddressType.RETURN,
        )
        // The user update needs the new address id, so it runs only after createAddress succeeds.
        // An error in either call skips the cache write.
        return apiService.createAddress(returnAddress).subscribeOn(Schedulers.io())
            .flatMap { addressDTO ->
                val updateUserRequest = UpdateUserRequest.Builder(returnAddressId = addressDTO.id).build()
                apiService.updateUser(user.slug, updateUserRequest).map { it.toUser() }
                    .doOnSuccess { userCache.write(it) }
            }.toObservable()
    }
}

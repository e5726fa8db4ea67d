/*
 * Uploads the user's name and phone number, and first posts a copy of any existing return address
 * with the new phone. uploadUserInfo reads the cached user on the io scheduler and picks the path.
 * On success, the returned user goes into UserCache and the phone number goes into
 * PhoneNumberStore.
 */
package com.zenvavex.goat.seller.onboarding.interactor

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.legacy.mapper.toUser
import com.zenvavex.goat.seller.onboarding.phone.PhoneNumberStore
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.requests.UpdateUserRequest
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.address.Address
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserInfoUploader(
    private val userCache: UserCache,
    private val apiService: GoatApiClient,
    private val phoneNumberManager: PhoneNumberStore
) {

    /**
     * Throws NullPointerException if the stored address has no name, first line or city. The name
     * argument only reaches the user update.
     */
    private fun createAddressUpdate(userSlug: String, address: Address, phoneNumber: String, name: String): Single<User> {
        // The fifth parameter keeps its default value
        val returnAddress = AddressRequest.default(
            address.countryCode,
            address.name!!,
            address.address1!!,
            address.address2,
            city = address.city!!,
            state = address.state,
            postalCode = address.postalCode,
            phone = phoneNumber,
            addressType = AddressType.RETURN,
        )

        // The created address is ignored, and flatMap only orders the user update after it.
        return apiService.createAddress(returnAddress).flatMap {
            createUserInfoUpdate(userSlug, name, phoneNumber)
        }
    }

    /**
     * The request carries only the name. The phone number is stored locally, after the cache
     * write.
     */
    private fun createUserInfoUpdate(userSlug: String, name: String, phoneNumber: String): Single<User> {
        return UpdateUserRequest.Builder(name)
            .build()
            .let {
                apiService.updateUser(userSlug, it)
            }.map { it.toUser() }
            .doOnSuccess { userCache.write(it) }
            .doOnSuccess { phoneNumberManager.phoneNumber = phoneNumber }
    }

    fun uploadUserInfo(
        name: String,
        phoneNumber: String,
    ): Observable<User> {
        return userCache.asSingle().subscribeOn(Schedulers.io())
            .flatMapObservable { user ->
                val userSlug = user.slug
                // A user without a return address gets no address created here.
                val updatedUser = when (val address = user.returnAddress) {
                    null -> createUserInfoUpdate(userSlug, name, phoneNumber)
                    else -> createAddressUpdate(userSlug, address, phoneNumber, name)
                }
                updatedUser.toObservable()
            }
    }
}

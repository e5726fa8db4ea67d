/*
 * Stages return address form edits in a store and submits them. The update*Address methods copy
 * one form into the stored item when their Completable runs. The update*ReturnAddress methods read
 * that form, send it as a RETURN address request, refresh the user and emit the result.
 * getReturnAddress loads the address data for the cached user's current return address, so callers
 * must store a form before submitting it.
 */
package com.zenvavex.goat.returnaddress.domain.context

import com.zenvavex.goat.addressforms.domain.interactor.AddressDataInteractor
import com.zenvavex.goat.addressforms.domain.mappers.toAddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.returnaddress.domain.interactor.UpdateReturnAddressUseCase
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.UserRepository
import com.nortevan.address.AddressData
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData
import io.reactivex.Completable
import io.reactivex.Single

class ReturnAddressUpdater(
    updateReturnAddressItemDomainCache: UpdateReturnAddressStore,
    userRepository: UserRepository,
    getAddressDataInteractor: AddressDataInteractor,
    updateReturnAddressInteractor: UpdateReturnAddressUseCase,
) {
    private val updateItemCache = updateReturnAddressItemDomainCache
    private val userRepository = userRepository
    private val addressDataInteractor = getAddressDataInteractor
    private val updateAddressInteractor = updateReturnAddressInteractor

    fun getChineseAddressFormData(): Single<ChineseAddressFormData> {
        // Reads the store when this method is called, not on subscribe, because Single.just takes
        // an already computed value.
        return Single.just(updateItemCache.updateReturnAddressItem.chineseAddressFormData)
    }

    fun getReturnAddress(): Single<AddressData> {
        return currentUserSingle()
            .flatMap { user ->
                addressDataInteractor.getAddressData(user.returnAddress?.id)
            }
    }

    fun updateChineseAddress(chineseAddressFormData: ChineseAddressFormData): Completable {
        // The store is written only when the Completable is subscribed; copy replaces just this
        // form and keeps the other two.
        return Completable.fromAction {
            val cachedItem = updateItemCache.updateReturnAddressItem.copy(
                chineseAddressFormData = chineseAddressFormData
            )
            updateItemCache.updateReturnAddressItem = cachedItem
        }
    }

    fun updateInternationalAddress(addressFormData: InternationalAddressFormData): Completable {
        return Completable.fromAction {
            val cachedItem = updateItemCache.updateReturnAddressItem.copy(
                internationalAddressFormData = addressFormData
            )
            updateItemCache.updateReturnAddressItem = cachedItem
        }
    }

    fun updateMainAddress(mainAddressFormData: MainAddressFormData): Completable {
        return Completable.fromAction {
            val cachedItem = updateItemCache.updateReturnAddressItem.copy(
                mainAddressFormData = mainAddressFormData
            )
            updateItemCache.updateReturnAddressItem = cachedItem
        }
    }

    /**
     * Single.just captures the stored Chinese form at call time, so an edit stored after this call
     * is not sent.
     */
    fun updateChineseReturnAddress(): Single<User> =
        Single.just(updateItemCache.updateReturnAddressItem.chineseAddressFormData)
            .flatMap { chineseAddressFormData ->
                val request = chineseAddressFormData.toAddressRequest(AddressType.RETURN)
                // The emitted value is held until refreshUser completes, then re-emitted; an error
                // from either step fails the whole Single.
                updateAddressInteractor.updateReturnAddress(request)
            }
            .flatMap { addressEntity ->
                userRepository.refreshUser().andThen(Single.just(addressEntity))
            }

    /**
     * Same flow as updateChineseReturnAddress, but it sends only the international form.
     */
    fun updateInternationalReturnAddress(): Single<User> =
        Single.just(updateItemCache.updateReturnAddressItem.internationalAddressFormData)
            .flatMap { internationalAddressFormData ->
                val request =
                    internationalAddressFormData.toAddressRequest(AddressType.RETURN)
                updateAddressInteractor.updateReturnAddress(request)
            }
            .flatMap { addressEntity ->
                userRepository.refreshUser().andThen(Single.just(addressEntity))
            }

    /**
     * Same flow again, sending only the main form.
     */
    fun updateMainReturnAddress(): Single<User> =
        Single.just(updateItemCache.updateReturnAddressItem.mainAddressFormData)
            .flatMap { mainAddressFormData ->
                val request = mainAddressFormData.toAddressRequest(AddressType.RETURN)
                updateAddressInteractor.updateReturnAddress(request)
            }
            .flatMap { addressEntity ->
                userRepository.refreshUser().andThen(Single.just(addressEntity))
            }

    private fun currentUserSingle(): Single<User> {
        // The !! throws when no user is cached, at the call to getReturnAddress rather than as an
        // error inside the Single.
        val user = userRepository.getCachedUser()!!
        return Single.just(user)
    }
}

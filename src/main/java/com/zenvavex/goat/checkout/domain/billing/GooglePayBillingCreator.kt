/*
 * Replaces the user's Google Pay billing infos with a new one built from a token, and saves the
 * optional shipping and billing addresses alongside it. It fetches all billing infos and keeps the
 * Google Pay ones through GooglePayBillingFilter. It deletes those, then creates the new info and
 * converts it with BillingInfoEntityMapper. Each given address is created through
 * AddressRepository and wrapped in an Optional, and the three results are zipped into one Triple
 * that the Observable emits, or it errors if the fetch, a deletion or the creation fails.
 */
package com.zenvavex.goat.checkout.domain.billing

import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.mapper.toAddress
import com.zenvavex.goat.checkout.domain.mapper.toAddressRequest
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.legacy.response.billinginfos.PaymentType
import com.zenvavex.goat.models.Optional
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.zenvavex.goat.repo.commons.model.BillingInfoEntity
import com.nortevan.address.Address
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class GooglePayBillingCreator(
    private val repo: BillingRepository,
    private val addressRepository: AddressRepository
) {

    fun createGooglePayInfo(
        token: String,
        shippingAddress: Address?,
        billingAddress: Address?
    ): Observable<Triple<BillingInfo, Optional<Address>, Optional<Address>>> {
        // deletes existing Google Pay billing infos, followed by creating a new one
        val createBillingInfo = repo.createBillingInfo(CreateBillingInfoRequest.google(token))
        // createBillingInfo is only assembled above; andThen subscribes to it after every deletion
        // finishes, so the new info is not in the fetched list and is created only if the
        // deletions succeed.
        val newBillingInfo =
            repo.getAll(false).map(GooglePayBillingFilter)
                .flatMapCompletable { entities ->
                    if (entities.isEmpty()) {
                        Completable.complete()
                    } else {
                        // mergeDelayError lets every deletion run to the end before reporting an
                        // error, so one failed delete does not cancel the rest, though any failure
                        // still skips the creation.
                        entities.map { entity ->
                            repo.deleteBillingInfo(entity.id).ignoreElement()
                        }.let { Completable.mergeDelayError(it) }
                    }
                }
                .andThen(createBillingInfo)
                .map(BillingInfoEntityMapper)
        // create shipping address, if one is given
        val shippingAddressOptional: Single<Optional<Address>> = if (shippingAddress != null) {
            // A failed address creation becomes an empty Optional instead of failing the zip, so
            // the caller sees the same result for an address that was not given and one that
            // failed to save.
            Single.just(shippingAddress).flatMap { addr ->
                addressRepository.createAddress(addr.toAddressRequest())
            }.map(ShippingAddressToOptional).onErrorReturn { Optional.empty() }
        } else {
            Single.just(Optional.empty())
        }
        // create billing address, if one is given
        val billingAddressOptional: Single<Optional<Address>> = if (billingAddress != null) {
            // Same handling as the shipping address: failure yields an empty Optional.
            Single.just(billingAddress).flatMap { addr ->
                addressRepository.createAddress(addr.toAddressRequest())
            }.map(BillingAddressToOptional).onErrorReturn { Optional.empty() }
        } else {
            Single.just(Optional.empty())
        }
        // zip created items together
        return Single.zip(
            newBillingInfo,
            shippingAddressOptional,
            billingAddressOptional
        ) { infoEntity, shippingAddr, billingAddr ->
            Triple(infoEntity, shippingAddr, billingAddr)
        }.toObservable()
    }


    // keep only Google Pay billing infos
    private object GooglePayBillingFilter :
        (List<BillingInfoEntity>) -> List<BillingInfoEntity> {
        override fun invoke(listBillingInfos: List<BillingInfoEntity>): List<BillingInfoEntity> {
            // An empty list, or one with no Google Pay entries, gives an empty list, which
            // createGooglePayInfo treats as nothing to delete.
            return listBillingInfos.filter { billing ->
                billing.paymentType == PaymentType.GOOGLE_PAY
            }
        }
    }

    // map entities to models
    private object BillingInfoEntityMapper : (BillingInfoEntity) -> BillingInfo {
        override fun invoke(billingInfo: BillingInfoEntity): BillingInfo {
            return billingInfo.toBillingInfo()
        }
    }

    private object ShippingAddressToOptional : (AddressEntity) -> Optional<Address> {
        override fun invoke(address: AddressEntity): Optional<Address> {
            return Optional(address.toAddress())
        }
    }

    private object BillingAddressToOptional : (AddressEntity) -> Optional<Address> {
        override fun invoke(address: AddressEntity): Optional<Address> {
            return Optional(address.toAddress())
        }
    }
}

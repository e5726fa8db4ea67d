/*
 * Builds addresses from three form variants (international, Chinese and main), all held together
 * in one AddAddressItem inside AddAddressItemCache. Each save method copies the cached item with
 * one variant replaced. Each create method reads that variant, maps it to a request using this
 * manager's addressType, and sends it through CreateAddressUseCase. The result pairs the submitted
 * form data with the returned Address. A save's Completable must have completed before the
 * matching create method is called, because create reads the cache when the method is called, not
 * when the Single is subscribed.
 */
package com.zenvavex.goat.checkout.ui.address.add.domain

import com.zenvavex.goat.addressforms.domain.interactor.AddressDataInteractor
import com.zenvavex.goat.addressforms.domain.mappers.toAddressRequest
import com.zenvavex.goat.checkout.domain.CreateAddressUseCase
import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.Address
import com.nortevan.address.AddressData
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData
import io.reactivex.Completable
import io.reactivex.Single

class AddAddressManager(
  private val addAddressItemDomainCache: AddAddressItemCache,
  private val addressType: AddressType,
  private val getAddressDataInteractor: AddressDataInteractor,
  private val createAddressInteractor: CreateAddressUseCase,
) {
  /**
   * Delegates straight to the interactor with a null argument; what that null selects is decided
   * there.
   */
  fun loadAddresses(): Single<AddressData> = getAddressDataInteractor.getAddressData(null)

  fun createInternationalAddress(): Single<Pair<InternationalAddressFormData, Address>> =
    Single
      .just(addAddressItemDomainCache.getAddAddressItem().internationalAddressFormData)
      .flatMap { addressFormData ->
        val addressRequest =
          addressFormData.toAddressRequest(addressType)
        // Pairing the form data with the created Address gives the caller both what was sent and
        // what the server returned.
        createAddressInteractor.createAddress(addressRequest).map { address ->
          addressFormData to address
        }
      }

  fun saveInternationalAddress(addressFormData: InternationalAddressFormData): Completable =
    Completable.fromAction {
      // fromAction defers the cache write until subscription; copy leaves the Chinese and main
      // form data untouched.
      addAddressItemDomainCache.setAddAddressItem(
        addAddressItemDomainCache.getAddAddressItem().copy(
          internationalAddressFormData = addressFormData,
        ),
      )
    }

  fun createChineseAddress(): Single<Pair<ChineseAddressFormData, Address>> =
    Single
      .just(addAddressItemDomainCache.getAddAddressItem().chineseAddressFormData)
      .flatMap { addressFormData ->
        val addressRequest = addressFormData.toAddressRequest(addressType)

        createAddressInteractor.createAddress(addressRequest).map { address ->
          addressFormData to address
        }
      }

  /**
   * The returned value is the cached Chinese form data as it was when this method was called.
   */
  fun getChineseAddress(): Single<ChineseAddressFormData> =
    Single.just(addAddressItemDomainCache.getAddAddressItem().chineseAddressFormData)

  fun saveChineseAddress(chineseAddressFormData: ChineseAddressFormData): Completable =
    Completable.fromAction {
      addAddressItemDomainCache.setAddAddressItem(
        addAddressItemDomainCache.getAddAddressItem().copy(
          chineseAddressFormData = chineseAddressFormData,
        ),
      )
    }

  /**
   * Follows the same read-map-create flow as the international and Chinese variants, using the
   * main form data.
   */
  fun createMainAddress(): Single<Pair<MainAddressFormData, Address>> {
    return Single
      .just(addAddressItemDomainCache.getAddAddressItem().mainAddressFormData)
      .flatMap { addressFormData ->
        val addressRequest =
          addressFormData.toAddressRequest(addressType)
        createAddressInteractor.createAddress(addressRequest).map { address ->
          addressFormData to address
        }
      }
  }

  /**
   * Nothing is written until the Completable is subscribed, and the other two variants stay as
   * cached.
   */
  fun saveMainAddress(mainAddressFormData: MainAddressFormData): Completable = Completable.fromAction {
    addAddressItemDomainCache.setAddAddressItem(
      addAddressItemDomainCache.getAddAddressItem().copy(
        mainAddressFormData = mainAddressFormData,
      ),
    )
  }
}

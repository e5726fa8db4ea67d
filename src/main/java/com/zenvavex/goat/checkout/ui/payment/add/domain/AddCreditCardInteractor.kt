/*
 * Drives adding a credit card at checkout. The card form, the selected address and three address
 * forms are kept in an AddCreditCardStore; every update reads the stored item, copies it with one
 * field changed and writes it back. The createCardWith* flows run in a fixed order: validate the
 * stored form, create the billing address (after a shipping one if asked), tokenize the card
 * through StripeGateway, then create billing info through BillingRepository. The card form and the
 * matching address form must be saved before those flows run, because they force-unwrap the stored
 * values. Each flow emits a Quadruple of the address form data, the created address, the billing
 * info and the use-as-shipping flag.
 */
package com.zenvavex.goat.checkout.ui.payment.add.domain

import android.annotation.SuppressLint
import com.zenvavex.goat.addressforms.domain.interactor.AddressDataInteractor
import com.zenvavex.goat.addressforms.domain.mappers.toAddressRequest
import com.zenvavex.goat.addressforms.domain.mappers.toStripeAddress
import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.api.request.billinginfos.CreateBillingInfoRequest
import com.zenvavex.goat.checkout.domain.address.AddressListUseCase
import com.zenvavex.goat.checkout.domain.billing.CardNumberValidator
import com.zenvavex.goat.checkout.domain.billing.CvcValidator
import com.zenvavex.goat.checkout.domain.billing.ExpiryDateValidator
import com.zenvavex.goat.checkout.domain.mapper.toAddress
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.domain.stripe.StripeGateway
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.ui.payment.add.model.AddCreditCardItem
import com.zenvavex.goat.checkout.ui.payment.add.ui.AddCreditCardViewModel
import com.zenvavex.goat.common.Quadruple
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.models.Optional
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.validator.NameValidator
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import com.nortevan.address.Address
import com.nortevan.address.AddressData
import com.nortevan.address.ChineseAddressFormData
import com.nortevan.address.InternationalAddressFormData
import com.nortevan.address.MainAddressFormData
import com.stripe.android.ApiResultCallback
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The store is shared state: the save and select methods write to it, and the create flows read it
 * back at several later points.
 */
class AddCreditCardInteractor(
    private val addCreditCardItemDomainCache: AddCreditCardStore,
    private val nameValidator: NameValidator,
    private val cardNumberValidator: CardNumberValidator,
    private val cvvValidator: CvcValidator,
    private val expirationDateValidator: ExpiryDateValidator,
    private val addressListInteractor: AddressListUseCase,
    private val getAddressDataInteractor: AddressDataInteractor,
    private val billingRepository: BillingRepository,
    private val addressRepository: AddressRepository,
    private val productTemplateRepository: ProductTemplateRepository,
    private val checkoutStripe:StripeGateway,
) {

    // A shipping address, when requested, is saved before the billing address is created.
    @SuppressLint("CheckResult")
    private fun createBillingAddressesWith(
        billingAddressRequest: AddressRequest,
        shippingAddressRequest: AddressRequest?
    ):Single<Address>{
        // The shipping address's result is discarded and only the billing address is emitted. A
        // failing shipping call ends the chain, so no billing address is created.
        return if (shippingAddressRequest != null) {
            addressRepository.createAddress(shippingAddressRequest).flatMap { _ -> createBillingAddressFromRequest(billingAddressRequest) }
        }
        else{
            createBillingAddressFromRequest(billingAddressRequest)
        }
    }

    private fun createBillingAddressFromRequest(
        billingAddressRequest: AddressRequest
    ):Single<Address>{
        // The created address is written back as selectedAddress. createCard reads that field
        // later, so a createCard run after this call uses the new address's id and fields.
        return addressRepository.createAddress(billingAddressRequest)
            .map { it.toAddress() }
            .doOnSuccess { selectedAddress ->
                addCreditCardItemDomainCache.setAddCreditCardItem(
                    addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                        selectedAddress = selectedAddress
                    )
                )
            }
    }


    /**
     * The token id, the cardholder name and the address id make up the card request. useAsShipping
     * only passes through and is paired with the result. The chain subscribes on the IO scheduler
     * and delivers on the Android main thread.
     */
    private fun createBillingInfo(
        cardParams: CardParams,
        id: Int,
        name:String,
        useAsShipping:Boolean
    ): Single<Pair<BillingInfo, Boolean>> {
        return createTokenSingle(cardParams).flatMap {
            billingRepository.createBillingInfo(
                CreateBillingInfoRequest.card(
                    name,
                    it.id,
                    id
                )
            ).map { it.toBillingInfo() }
        }
            .map { Pair(it, useAsShipping) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The Single is created lazily: no token request starts until something subscribes.
     */
    private fun createTokenSingle(cardParams: CardParams): Single<Token> {
        return Single.create { emitter ->
            createToken(cardParams, emitter)
        }
    }

    private fun createToken(cardParams: CardParams, emitter: SingleEmitter<Token>) {
        // Adapts StripeGateway's callback API into the Single's single success or error signal.
        checkoutStripe.createCardToken(
            cardParams,
            object : ApiResultCallback<Token> {
                override fun onSuccess(token: Token) {
                    // If the subscriber has already disposed, the callback's result is dropped
                    // instead of being signalled to a disposed emitter.
                    if (!emitter.isDisposed)
                        emitter.onSuccess(token)
                }
                override fun onError(error: Exception) {
                    // Any tokenization exception fails the whole createBillingInfo chain, so no
                    // billing info request is sent.
                    if (!emitter.isDisposed)
                        emitter.onError(error)
                }
            }
        )
    }

    /**
     * Passes the default id, the type filters and the distinct flag straight to
     * AddressListUseCase; a default id of -1 marks that none was given.
     */
    fun getAddresses(
        defaultAddressId: Int = -1,
        typeFilters: List<AddressType>? = null,
        distinct: Boolean = false
    ): Observable<List<Address>> = addressListInteractor.getAddresses(defaultAddressId, typeFilters, distinct)

    /**
     * Reads the store when called, not when subscribed. A null selectedAddress, an expiry without
     * a slash or a non-numeric month or year throws here. Inside the flatMap of a createCardWith*
     * flow, that exception becomes the Single's error.
     */
    fun createCard(
    ): Single<Pair<BillingInfo, Boolean>> {
        val creditCardForm = addCreditCardItemDomainCache.getAddCreditCardItem().creditCardForm
        val name = creditCardForm.fullName
        val creditCardNumber = creditCardForm.creditCardNumber
        val cvv = creditCardForm.cvv
        val expirationDate = creditCardForm.expDate
        val useAsShipping = creditCardForm.useAsShippingAddress
        val selectedAddress = addCreditCardItemDomainCache.getAddCreditCardItem().selectedAddress!!
        val addressType = selectedAddress.addressType
        // The expiration date holds month and year separated by a slash.
        val (expMonth, expYear) = expirationDate.split("/")
        // For an expiry of "08/27", the month is 8 and the year 27, with the selected address
        // passed along as the card's address.
        val cardParams = CardParams(
            creditCardNumber,
            expMonth.toInt(),
            expYear.toInt(),
            cvv,
            address = selectedAddress.toStripeAddress()
        )
        // Any selected address that is not typed BILLING is first copied as a new BILLING address,
        // and the copy's id is attached to the card. That copy also replaces selectedAddress in
        // the store.
        return if (addressType != AddressType.BILLING) {
            val billingRequest = selectedAddress.toAddressRequest(AddressType.BILLING)
            createBillingAddressFromRequest(billingRequest)
                .flatMap { address ->
                    createBillingInfo(cardParams, address.id, name, useAsShipping)
                }
        } else {
            createBillingInfo(cardParams, selectedAddress.id, name, useAsShipping)
        }
    }

    /**
     * When the stored form is invalid, filter leaves an empty Maybe. In RxJava 2, flatMapSingle
     * then signals NoSuchElementException, so no address or card is created.
     */
    fun createCardWithChineseAddress():
            Single<Quadruple<ChineseAddressFormData, Address, BillingInfo, Boolean>> {
        return validateForm()
            .filter { it }
            .map { addCreditCardItemDomainCache.getAddCreditCardItem() }
            .flatMapSingle { addCreditCardItem ->
                val chineseAddress = addCreditCardItem.chineseAddressFormData!!
                // Only a form typed SHIPPING adds a separate shipping address. Every form,
                // whatever its type, produces a billing address request.
                val isShippingAddress = chineseAddress.addressType == AddressType.SHIPPING
                val billingAddressRequest = chineseAddress
                        .toAddressRequest(AddressType.BILLING)
                val shippingAddressRequest =
                    if (isShippingAddress){
                        chineseAddress.toAddressRequest(AddressType.SHIPPING)
                    }
                    else{ null }
                val billingAddressesCall = createBillingAddressesWith(
                    billingAddressRequest, shippingAddressRequest
                )
                // Once the billing address exists and is stored as selectedAddress, createCard
                // runs against it. The emitted address is this billing address, not the shipping
                // one.
                billingAddressesCall.flatMap{ address ->
                    createCard().map { Quadruple(
                        addCreditCardItemDomainCache.getAddCreditCardItem().chineseAddressFormData!!,
                        address,
                        it.first,
                        it.second
                    )}
                }
            }
    }

    /**
     * Follows the same sequence as the Chinese-address flow but uses the international form data.
     * An invalid form ends in the same error.
     */
    fun createCardWithInternationalAddress():
            Single<Quadruple<InternationalAddressFormData, Address, BillingInfo, Boolean>> {
        return validateForm()
            .filter { it }
            .map { addCreditCardItemDomainCache.getAddCreditCardItem() }
            .flatMapSingle { addCreditCardItem ->
                val globalAddress = addCreditCardItem.internationalAddressFormData!!
                val isShippingAddress = globalAddress.addressType == AddressType.SHIPPING
                val billingAddressRequest = globalAddress
                    .toAddressRequest(AddressType.BILLING)
                val shippingAddressRequest =
                    if (isShippingAddress){
                        globalAddress.toAddressRequest(AddressType.SHIPPING)
                    }
                    else{ null }
                createBillingAddressesWith(
                    billingAddressRequest, shippingAddressRequest
                ).flatMap{ address ->
                    createCard().map { Quadruple(
                        addCreditCardItemDomainCache.getAddCreditCardItem().internationalAddressFormData!!,
                        address,
                        it.first,
                        it.second
                    )}
                }
            }
    }

    /**
     * Follows the same sequence again, this time with the main address form data.
     */
    fun createCardWithMainAddress():
            Single<Quadruple<MainAddressFormData, Address, BillingInfo, Boolean>> {
        return validateForm()
            .filter { it }
            .map { addCreditCardItemDomainCache.getAddCreditCardItem() }
            .flatMapSingle { addCreditCardItem ->
                val defaultAddress = addCreditCardItem.mainAddressFormData!!
                val isShippingAddress = defaultAddress.addressType == AddressType.SHIPPING
                val billingAddressRequest =
                    defaultAddress.toAddressRequest(AddressType.BILLING)
                val shippingAddressRequest =
                    if (isShippingAddress){
                        defaultAddress
                            .toAddressRequest(AddressType.SHIPPING)
                    }
                    else{ null }
                createBillingAddressesWith(
                    billingAddressRequest, shippingAddressRequest
                ).flatMap{ address ->
                    createCard().map {
                        Quadruple(
                            addCreditCardItemDomainCache.getAddCreditCardItem().mainAddressFormData!!,
                            address, it.first, it.second
                        )
                    }
                }
            }
    }

    fun getChineseAddressFormData(): Single<ChineseAddressFormData> {
        return Single.just(addCreditCardItemDomainCache.getAddCreditCardItem().chineseAddressFormData)
    }

    fun getAddressFormData(): Single<AddressData> {
        // A null argument is passed to AddressDataInteractor.getAddressData as is.
        return getAddressDataInteractor.getAddressData(null)
    }

    fun getSelectedAddress(): Single<Optional<Address>> {
        // Wrapping the nullable selectedAddress in Optional lets the Single emit even when no
        // address has been chosen.
        return Single.just(Optional(addCreditCardItemDomainCache.getAddCreditCardItem().selectedAddress))
    }

    /**
     * fromCallable defers the check to subscription time. The result reflects the store as it is
     * then, not when validateForm was called.
     */
    fun validateForm(): Single<Boolean> {
        return Single.fromCallable {
            isCreditCardFormValid()
        }
    }

    /**
     * Valid only when all four checks pass. The CVC is checked together with the card number
     * rather than alone.
     */
    fun isCreditCardFormValid(): Boolean {
        val creditCardForm = addCreditCardItemDomainCache.getAddCreditCardItem().creditCardForm
        val name = creditCardForm.fullName
        val creditCardNumber = creditCardForm.creditCardNumber
        val cvv = creditCardForm.cvv
        val expirationDate = creditCardForm.expDate
        val fullNamteValid = nameValidator.isFullName(name)
        val cardNumberValid = cardNumberValidator.isValidCardNumber(creditCardNumber)
        val cvvValid = cvvValidator.isValidCvc(creditCardNumber, cvv)
        val expDateValid = expirationDateValidator.isValidExpiry(expirationDate)
        return fullNamteValid && cardNumberValid && cvvValid && expDateValid
    }

    fun addCreditCard(creditCardForm: AddCreditCardItem.CreditCardForm): Completable {
        // Nothing is written until the Completable is subscribed; calling addCreditCard alone
        // leaves the store unchanged.
        return Completable.fromCallable { updateCreditCardForm(creditCardForm) }
    }

    /**
     * Replaces only the card form and keeps the selected address and every address form already
     * stored.
     */
    private fun updateCreditCardForm(creditCardForm: AddCreditCardItem.CreditCardForm) {
        addCreditCardItemDomainCache.setAddCreditCardItem(
            addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                creditCardForm = creditCardForm
            )
        )
    }

    /**
     * A null argument clears the stored selection. createCard then fails on its force-unwrap until
     * an address is selected again.
     */
    fun selectAddress(selectedAddress: Address?): Completable {
        return Completable.fromCallable { updateSelectedAddress(selectedAddress) }
    }

    private fun updateSelectedAddress(selectedAddress: Address?) {
        addCreditCardItemDomainCache.setAddCreditCardItem(
            addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                selectedAddress = selectedAddress
            )
        )
    }

    fun saveChineseAddressForm(chineseAddressFormData: ChineseAddressFormData): Completable {
        // Like the other save methods, this writes only on subscription and replaces just its own
        // address form.
        return Completable.fromAction { updateChineseAddressForm(chineseAddressFormData) }
    }

    private fun updateChineseAddressForm(chineseAddressFormData: ChineseAddressFormData) {
        addCreditCardItemDomainCache.setAddCreditCardItem(
            addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                chineseAddressFormData = chineseAddressFormData
            )
        )
    }

    fun saveAddressForm(addressFormData: InternationalAddressFormData): Completable {
        return Completable.fromAction { updateAddressForm(addressFormData) }
    }

    private fun updateAddressForm(addressFormData: InternationalAddressFormData) {
        addCreditCardItemDomainCache.setAddCreditCardItem(
            addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                internationalAddressFormData = addressFormData
            )
        )
    }

    fun saveMainAddressForm(mainAddressFormData: MainAddressFormData): Completable {
        return Completable.fromAction { updateMainAddressForm(mainAddressFormData) }
    }

    private fun updateMainAddressForm(mainAddressFormData: MainAddressFormData) {
        addCreditCardItemDomainCache.setAddCreditCardItem(
            addCreditCardItemDomainCache.getAddCreditCardItem().copy(
                mainAddressFormData = mainAddressFormData
            )
        )
    }

    /**
     * Performs the same four checks as isCreditCardFormValid but reports each one separately.
     */
    fun getFormValidation(): Single<AddCreditCardViewModel.ViewIntent.SaveCreditCardValidation> {
        return Single.fromCallable { getFormValidationResult() }
    }

    private fun getFormValidationResult(): AddCreditCardViewModel.ViewIntent.SaveCreditCardValidation {
        val creditCardForm = addCreditCardItemDomainCache.getAddCreditCardItem().creditCardForm
        val name = creditCardForm.fullName
        val creditCardNumber = creditCardForm.creditCardNumber
        val cvv = creditCardForm.cvv
        val expirationDate = creditCardForm.expDate
        val fullNamteValid = nameValidator.isFullName(name)
        val cardNumberValid = cardNumberValidator.isValidCardNumber(creditCardNumber)
        val cvvValid = cvvValidator.isValidCvc(creditCardNumber, cvv)
        val expDateValid = expirationDateValidator.isValidExpiry(expirationDate)
        // Each flag maps one-to-one to a validator result. For example, a valid name and number
        // with a bad CVC and expiry gives true, true, false, false.
        return AddCreditCardViewModel.ViewIntent.SaveCreditCardValidation(
            isCcNameValid = fullNamteValid,
            isNumberValid = cardNumberValid,
            isCvvValid = cvvValid,
            isExpiryDateValid = expDateValid
        )
    }

    /**
     * Single.just runs the validator at call time, not on subscription. Unlike validateForm, these
     * per-field checks use the argument rather than the stored form.
     */
    fun validateCardNumber(creditCardNumber: String): Single<Boolean> {
        return Single.just(cardNumberValidator.isValidCardNumber(creditCardNumber))
    }

    /**
     * The card number is passed with the CVC, so the same CVC can be valid for one number and
     * invalid for another.
     */
    fun validateCvv(creditCardNumber: String, cvv: String): Single<Boolean> {
        return Single.just(cvvValidator.isValidCvc(creditCardNumber, cvv))
    }

    fun validateExpirationDate(expirationDate: String): Single<Boolean> {
        return Single.just(expirationDateValidator.isValidExpiry(expirationDate))
    }

    fun validateName(name: String): Single<Boolean> {
        return Single.just(nameValidator.isFullName(name))
    }
}

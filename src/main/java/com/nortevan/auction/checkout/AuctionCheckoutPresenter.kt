/*
 * Runs an auction checkout screen. It keeps one checkout state, reacts to UI events, and hands
 * navigation, errors and the auction entry request to its collaborators. bind subscribes to the
 * event flow and handles each event in turn, and every state change goes through the state holder
 * that states exposes. Address and billing events suspend on the repository's Rx results, then
 * write the address id, a formatted display address and the loading flag back into the state. Each
 * handler reads the current state, so it sees whatever earlier events left there.
 */
package com.nortevan.auction.checkout

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.auction.EnterAuctionRequester
import com.nortevan.auction.UserAuctionLite
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await

class AuctionCheckoutPresenter(
    private val auctionInfo: UserAuctionLite,
    private val addressRepository: AddressRepository,
    private val coordinator: AuctionCheckoutCoordinator,
    private val enterAuctionRequester: EnterAuctionRequester
) : Presenter<AuctionCheckoutState, AuctionCheckoutEvent> {

    /**
     * The initial state has loading off, and every other field keeps its default from
     * AuctionCheckoutState.
     */
    private val stateHolder = StateHolder(
        AuctionCheckoutState(
            isLoading = false
        )
    )

    override val states: StateFlow<AuctionCheckoutState?> = stateHolder.states

    /**
     * A non-empty id is parsed with toInt, so a non-numeric id throws NumberFormatException, and
     * that single address is loaded. Otherwise all addresses are fetched and the first of type
     * SHIPPING is returned, or null if there is none.
     */
    private suspend fun getAddressInfo(
        addressInfoId: String? = null,
    ): AddressEntity? {
        return if (!addressInfoId.isNullOrEmpty()) {
            addressRepository.getAddress(addressInfoId.toInt()).await()
        } else {
            // without an address id, fall back to the first shipping address
            addressRepository.getAll(true).await().find { it.addressType == AddressType.SHIPPING }
        }
    }

    /**
     * Formats the display text as address1, city, state, for example "1 Main St, Springfield, IL".
     * It clears loading and stores the entity id as a string, which OpenShippingOptions later
     * parses back with toIntOrNull.
     */
    private suspend fun updateAddressInfo(changedAddressInfoId: Int) {
        val changedAddressInfo: AddressEntity =
            addressRepository.getAddress(changedAddressInfoId).await()
        val address =
            "${changedAddressInfo.address1}, ${changedAddressInfo.city}, ${changedAddressInfo.state}"

        // update field
        stateHolder.update {
            it.copy(
                isLoading = false,
                addressId = changedAddressInfo.id.toString(),
                displayAddress = address
            )
        }
    }

    override suspend fun bind(
        initialState: AuctionCheckoutState?,
        events: SharedFlow<AuctionCheckoutEvent>
    ) = coroutineScope {
        // Handlers run inside onEach, so a slow repository call delays the events queued behind
        // it. launchIn ties collection to this coroutineScope, and because a SharedFlow never
        // completes, bind returns only when cancelled.
        events.onEach { event ->
            when (event) {
                is AuctionCheckoutEvent.CloseAuctionCheckout -> coordinator.goBack()
                is AuctionCheckoutEvent.SetLoading ->
                    stateHolder.update { it.copy(isLoading = event.isLoading) }
                is AuctionCheckoutEvent.OpenPaymentOptions -> {
                    // If there is no state yet, the billing id becomes null and Google Pay
                    // availability becomes false.
                    val state = stateHolder.value
                    coordinator.onClickPaymentOptions(
                        billingInfoId = state?.billingInfo?.id,
                        finalPriceCents = 0L,
                        isGooglePayAvailable = state?.isGooglePayAvailable ?: false
                    )
                }
                is AuctionCheckoutEvent.OpenShippingOptions -> coordinator.onClickShippingAddress(
                    addressId = stateHolder.value?.addressId?.toIntOrNull(),
                )
                is AuctionCheckoutEvent.SubmitAuctionRequest -> {
                    // The web view redirect happens only if enterAuction returns without throwing.
                    // A NetworkError shows its own message, and any other exception shows a fixed
                    // text.
                    try {
                        enterAuctionRequester.enterAuction(
                            auctionInfo.id,
                            stateHolder.value?.billingInfo?.id.toString(),
                            stateHolder.value?.addressId ?: ""
                        )
                        coordinator.redirectToAuctionWebView()
                    } catch (e: NetworkError) {
                        coordinator.showError(e.message)
                    } catch (e: Exception) {
                        coordinator.showError("Auction in progress")
                    }
                }
                is AuctionCheckoutEvent.OpenPrivacyPolicy -> coordinator.openPrivacyPolicy()
                is AuctionCheckoutEvent.ChangeAddressInfo -> {
                    // Loading is switched on before the fetch, and both branches below switch it
                    // off once the address is in the state.
                    stateHolder.update { it.copy(isLoading = true) }

                    val changedAddressInfoId = event.addressId
                    // Both branches load the address, format it and store it in the same way; only
                    // the existing billing info decides which path does the work.
                    if (stateHolder.value?.billingInfo != null) {
                        updateAddressInfo(changedAddressInfoId)
                    } else {
                        val changedAddressInfo: AddressEntity =
                            addressRepository.getAddress(changedAddressInfoId).await()
                        val address =
                            "${changedAddressInfo.address1}, ${changedAddressInfo.city}, ${changedAddressInfo.state}"
                        stateHolder.update {
                            it.copy(
                                isLoading = false,
                                addressId = changedAddressInfo.id.toString(),
                                displayAddress = address
                            )
                        }
                    }
                }
                is AuctionCheckoutEvent.ChangeBillingInfo -> {
                    // When the billing address should also be the shipping address, the id comes
                    // from the credit card's addressId. Otherwise the current state's addressId is
                    // kept. For example, a card with addressId 42 gives "42".
                    val shouldOverrideShipping = event.useAsShippingAddress
                    val changedBillingInfo = event.billingInfo
                    val billingId = if (shouldOverrideShipping) {
                        (event.billingInfo as BillingInfo.CreditCard)?.addressId.toString()
                    } else stateHolder.value?.addressId

                    stateHolder.update { it.copy(isLoading = true) }

                    // with a known address id, store the billing info and refresh the shipping address from it
                    if (!billingId.isNullOrEmpty()) {
                        // update state
                        stateHolder.update {
                            it.copy(
                                billingInfo = changedBillingInfo
                            )
                        }
                        updateAddressInfo(billingId.toInt())
                    } else {
                        // When there is no usable id, the first shipping address is used. If one
                        // is found, the address and billing info are written in a single update.
                        val addressInfo: AddressEntity? = getAddressInfo()
                        if (addressInfo != null) {
                            val address =
                                "${addressInfo.address1}, ${addressInfo?.city}, ${addressInfo?.state}"
                            // update field
                            stateHolder.update {
                                it.copy(
                                    isLoading = false,
                                    addressId = addressInfo.id.toString(),
                                    displayAddress = address,
                                    billingInfo = changedBillingInfo
                                )
                            }
                        } else {
                            // When there is no shipping address at all, only the billing info is
                            // stored, and addressId and displayAddress keep their earlier values.
                            stateHolder.update {
                                it.copy(
                                    isLoading = false,
                                    billingInfo = changedBillingInfo
                                )
                            }
                        }
                    }
                }
                is AuctionCheckoutEvent.UpdateGooglePayAvailability ->
                    stateHolder.update { it.copy(isGooglePayAvailable = event.isAvailable) }
            }
        }.launchIn(this)
    }
}

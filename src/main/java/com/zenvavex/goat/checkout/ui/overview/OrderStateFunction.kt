/*
 * Builds the overview state stream for one order by merging separate streams for address, billing,
 * shipping methods, currency conversion, payment button state, CN ID status and selected currency.
 * Each stream maps to its own OverviewState subtype, so subscribers get updates one piece at a
 * time, in whatever order the sources emit. It also stores the order's landed-cost flag in the
 * shared Ref that the caller passes in.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.models.BillingInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref

class OrderStateFunction(
    private val landedCostChanged: Ref.BooleanRef,
    private val presenter: CheckoutOverviewPresenter,
) : (CheckoutOrder) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(currentOrder: CheckoutOrder): ObservableSource<out OrderOverviewViewState.OverviewState> {
        // A missing id becomes -100. PaymentStateCombiner treats a billing id of -100 as no
        // billing info.
        val orderAddressId = currentOrder.addressId ?: -100
        val orderBillingInfoId = currentOrder.billingInfoId ?: -100
        val isPayPal = currentOrder.paymentType == "payPal"

        landedCostChanged.element = currentOrder.isLandedCostChanged

        val currentAddress = presenter.addressInteractor.getAddress(orderAddressId)
            .map(AddressMapper::invoke)

        // PayPal billing is built from the order's own id and email rather than fetched, with the
        // Afterpay, Affirm and Klarna flags all false.
        val currentBilling = if (isPayPal) {
            Observable.just(OrderOverviewViewState.OverviewState.BillingInfoInfo(BillingInfo.PayPal(orderBillingInfoId, currentOrder.payPalEmail), isAfterpaySelected = false, isAffirmSelected = false, isKlarnaSelected = false))
        } else {
            presenter.billingInfoInteractor.getBillingInfo(orderBillingInfoId)
                .map(BillingInfoMapper::invoke)
        }

        val currentShipping = presenter.shippingMethodsInteractor.observeShippingMethods()
            .map(ShippingMethodMapper::invoke)

        val currentConversion = presenter.currencyConversionInteractor.observeCurrencyConversion()
            .map(CurrencyConversionMapper::invoke)

        val selectedCurrency = presenter.selectedCurrencyInteractor.observeCurrency()
            .map(CurrencyMapper::invoke)

        // zip pairs the nth emission of each of the four sources. A new button state therefore
        // appears only after every source has emitted again.
        val paymentState = Observable.zip(
            presenter.addressInteractor.getAddress(orderAddressId),
            presenter.selectedCurrencyInteractor.observeCurrency(),
            presenter.orderInteractor.observeOrder(),
            presenter.userCache.asObservable(),
            PaymentStateCombiner(orderBillingInfoId, currentOrder, presenter)
        )

        val cnIdState = presenter.cnIdStatusInteractor.observeCnIdStatus()
            .map(CnIdLinkMapper(presenter)::invoke)

        return Observable.mergeArray(
            currentAddress,
            currentBilling,
            currentShipping,
            currentConversion,
            paymentState,
            cnIdState,
            selectedCurrency,
        )
    }
}

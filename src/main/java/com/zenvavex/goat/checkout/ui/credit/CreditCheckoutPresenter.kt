/*
 * Presenter for a credit-applying checkout screen that turns view intents into
 * GoatCreditStateChange values for the base reducing presenter. Each intent method binds one view
 * stream to a partial that maps its events to changes, and createViewStateObservable merges them
 * all. A reset request loads the current order, refreshed credits and selected currency together,
 * emitting LoadingChange first. Save taps parse the typed amount into cents, log an analytics
 * event and send a save event to the view. Out-of-range checks read goatCreditsMax from the
 * current view state, so they rely on a load having already filled it.
 */
package com.zenvavex.goat.checkout.ui.credit

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.domain.billing.RefreshCreditsUseCase
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.ui.CheckoutUiEvent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditView.LoadIntent
import com.zenvavex.goat.checkout.ui.credit.GoatCreditViewState.GoatCreditStateChange
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.currency.v2.extensions.formatPriceWithIso
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.utils.centsToBigDecimal
import com.zenvavex.goat.utils.centsToWholeDollars
import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.nortevan.analytics.checkoutGoatCreditSaveTap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.concurrent.Callable

/**
 * The slug is kept only for analytics, and the repositories are read only inside the load and save
 * paths.
 */
class CreditCheckoutPresenter(
        productTemplateSlug: String,
        private val getOrderInteractor: OrderSource,
        private val getCreditsInteractor: RefreshCreditsUseCase,
        private val currenciesRepository: CurrencyRepository,
        private val resourcesProvider: ResourceProvider
) : GoatStateReducingPresenter<GoatCreditView, GoatCreditViewState, GoatCreditStateChange>() {
    private val productSlug = productTemplateSlug
    /**
     * Takes only the first selected currency and then completes, so each zip in loadCredits gets
     * one currency value; a source that completes without emitting becomes an error instead.
     */
    private val currencyObservable = currenciesRepository
            .observeSelectedCurrency()
            .firstOrError()
            .toObservable()

    private fun selectedAmountIntent() = intent { view -> selectedAmountPartial(view) }
    /**
     * An error ends this stream with ResetChange, which the final filter drops, so later credit
     * changes are no longer handled.
     */
    private fun selectedAmountPartial(view: GoatCreditView) = view.appliedCreditsChanges()
            .map<GoatCreditStateChange> { GoatCreditStateChange.AppliedCreditsChanged(it.appliedGoatCredits) }
            .onErrorReturn { GoatCreditStateChange.ResetChange }


    private fun loadCreditsIntent() = intent { view -> loadCreditsPartial(view) }

    /**
     * Every reset request starts its own load, and because of flatMap a new load does not cancel
     * one still running.
     */
    private fun loadCreditsPartial(view: GoatCreditView) = view.resetRequests()
            .flatMap(::loadCredits)

    // Loading credits
    private fun loadCredits(it: GoatCreditView.GoatCreditIntent.ResetIntent): Observable<GoatCreditStateChange> {
        // Zip pairs emissions by position, and the currency source emits once, so each load yields
        // at most one success or error.
        return Observable.zip(getOrderInteractor.observeCurrentOrder(),
                getCreditsInteractor.refreshCredits(),
                currencyObservable,
                Function3 { order, credits, currency ->
                    Triple(order, credits, currency)
                })
                .subscribeOn(Schedulers.io())
                .map<GoatCreditStateChange> { (order, credits, currency) ->
                    val appliedCredits = if (order.creditCents < credits) {
                        centsToBigDecimal(order.creditCents)
                    } else {
                        centsToBigDecimal(credits)
                    }

                    val appliedCreditsTitle = if (currency.isUSCurrency()) {
                        resourcesProvider.getString(CheckoutResourceIds.appliedCreditsTitleUs)
                    } else {
                        resourcesProvider.getString(CheckoutResourceIds.appliedCreditsTitleNonUs)
                    }

                    // Shares the comparison above, but only the order branch adds the "USD "
                    // prefix for non-US currencies; when refreshed credits are smaller or equal,
                    // the plain whole-dollar number is used.
                    val appliedCreditsMin = if (order.creditCents < credits) {
                        if (!currency.isUSCurrency()) { "USD ${centsToWholeDollars(order.creditCents).toString()}" }
                        else { centsToWholeDollars(order.creditCents).toString() }
                    } else {
                        centsToWholeDollars(credits).toString() }

                    // Always built from the refreshed credits, with the "USD " prefix when the
                    // selected currency is not US.
                    val appliedCreditsMax = if (!currency.isUSCurrency()) { "USD ${centsToWholeDollars(credits).toString()}" }
                        else { centsToWholeDollars(credits).toString() }

                    // Stays null for US currencies and when the order has no localized amount;
                    // otherwise it is formatted with the currency's ISO code.
                    val maxCredits = order.localizedAvailableCreditCents
                            ?.amount?.let {
                                    if (currency.isUSCurrency()) {
                                        null
                                    } else {
                                        currency.formatPriceWithIso(it)
                                    }
                            }

                    // Prefers the amount already chosen on the order and falls back to its full
                    // credit cents when none is set.
                    val appliedGoatCredits =
                            centsToBigDecimal(order.creditsToUseCents ?: order.creditCents)
                    val creditsToUse = appliedGoatCredits.toString()

                    // The min string goes into goatCreditsMaxDisplayString and the max string into
                    // goatCreditsDisplayString.
                    GoatCreditStateChange.GoatCreditsSuccess(
                            checkoutOrder = order,
                            goatCreditsMax = appliedCredits,
                            appliedCreditsCurrencyString = appliedCreditsTitle,
                            appliedGoatCredits = appliedGoatCredits,
                            goatCreditsMaxDisplayString = appliedCreditsMin,
                            goatCreditsDisplayString = appliedCreditsMax,
                            localizedGoatCreditCentsDisplayString = maxCredits,
                            appliedGoatCreditsDisplayString = creditsToUse
                    )
                }
                .onErrorReturn {
                    // Because this sits inside flatMap, a failed load emits an error change
                    // without ending the reset stream, so the next reset can retry.
                    GoatCreditStateChange.GoatCreditError(error = it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(GoatCreditStateChange.LoadingChange)
    }

    private fun navigateIntent() = intent { view -> navigatePartial(view) }

    /**
     * Used only for its side effect: each dismissal sends LoadIntent, and the resulting
     * ResetChange is filtered out later.
     */
    private fun navigatePartial(view: GoatCreditView) = view.amountErrorDismissals()
                .doOnNext { view.onNavigationEvent(LoadIntent) }
                .map<GoatCreditStateChange> { GoatCreditStateChange.ResetChange }
                .onErrorReturn { GoatCreditStateChange.ResetChange }

    private fun amountSubmitIntent() = intent { view -> amountSubmitPartial(view) }

    private fun amountSubmitPartial(view: GoatCreditView) = view.outOfRangeErrors()
                .map(::amountErrorPartial)
                .onErrorReturn { GoatCreditStateChange.ResetChange }

    private fun amountErrorPartial(it: GoatCreditView.GoatCreditIntent.OutOfRangeErrorIntent): GoatCreditStateChange {
        // Needs a non-null view state; a null state throws, and onErrorReturn in
        // amountSubmitPartial then ends the out-of-range stream. Above goatCreditsMax gives code
        // 1; equal or below gives 0.
        return if (it.appliedGoatCredits > currentState()!!.goatCreditsMax) {
             GoatCreditStateChange.AppliedCreditsError(1)
        } else {
            GoatCreditStateChange.AppliedCreditsError(0)
        }
    }

    private fun centsIntent() = intent { view -> centsPartial(view) }

    private fun centsPartial(view: GoatCreditView) = view.saveClicks()
                .concatMap { Observable.fromCallable { centsToInteger(it) }.onErrorResumeNext(Observable.empty<Int>()) }
                .doOnNext { cents ->
                    logAnalyticsEvent(checkoutGoatCreditSaveTap(
                            productTemplateSlug = productSlug,
                            creditAmount = cents.toString(),
                            productId = currentState()?.productId.toString()))
                    // When no view state exists, productId is logged as the text "null" because
                    // toString is called on the null result.
                    view.onNavigationEvent(
                            CheckoutUiEvent.SaveAppliedCredits(cents))
                }
                .map<GoatCreditStateChange> { GoatCreditStateChange.ResetChange }
                .onErrorReturn { GoatCreditStateChange.ResetChange }

    private fun centsToInteger(it: GoatCreditView.GoatCreditIntent.SaveIntent): Int {
        // An empty field saves zero credits instead of being parsed.
        return if (it.appliedGoatCredits.isEmpty()) {
            0
        } else  {
            // Converts dollars to cents: "12.34" gives 1234. Non-numeric text, more than two
            // decimals, or a value beyond Int range throws, and that save tap is then skipped
            // without ending later taps.
            BigDecimal(it.appliedGoatCredits).movePointRight(2).intValueExact()
        }
    }

    /**
     * Reads the base presenter's latest reduced state, which can be null before any state has been
     * produced.
     */
    private fun currentState() = viewState

    /**
     * LCE events map to ClearErrorsChange; ResetChange is compared by identity and removed, so
     * streams kept only for side effects never reach the reducer.
     */
    override fun createViewStateObservable(): Observable<GoatCreditStateChange> {
        return createLCEIntent({ lceEvents ->
                    lceEvents.map<GoatCreditStateChange> { GoatCreditStateChange.ClearErrorsChange }
                })
            .mergeWith(Observable.mergeArray(
                    loadCreditsIntent(),
                    navigateIntent(),
                    amountSubmitIntent(),
                    selectedAmountIntent(),
                    centsIntent()))
                .filter { it !== GoatCreditStateChange.ResetChange }
    }


    override fun getInitialStateCallable(): Callable<GoatCreditViewState> {
        // Starts from a default GoatCreditViewState, so goatCreditsMax keeps its default until a
        // load succeeds.
        return Callable { GoatCreditViewState() }
    }
}

/*
 * Runs the promo code picker by merging four intent streams into the reducer input of a
 * state-reducing presenter, with every NoOp dropped before it reaches the reducer. Two streams
 * load lists: the user's promo codes, keyed by the cached user's id, and the codes eligible for
 * the current order. Each list stream emits ShowLoading first and turns errors into NoOp. A tap
 * updates the order's promo code through the checkout context and then closes the screen. If the
 * update fails, the screen shows the error and then shows the selected id that the context
 * reports.
 */
package com.zenvavex.goat.checkout.ui.promocode

import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.domain.checkoutcontext.CheckoutContext
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeView.CloseNavigation
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeView.ShowError
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.ClearError
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.ClearPromoCodes
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.EligiblePromoCodes
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.NoOp
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.PromoCodes
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.SelectPromoCode
import com.zenvavex.goat.checkout.ui.promocode.PromoCodeViewState.PromoCodeIntent.ShowLoading
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.checkoutPromoCodeSelectTap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class PromoCodePresenter(
        private val productTemplateSlug: String,
        private val userCache: UserCache,
        private val checkoutContext: CheckoutContext,
        private val selectedPromoCodeId: Int?,
        private val currentOrderId: String
) : GoatStateReducingPresenter<PromoCodeView, PromoCodeViewState, PromoCodeIntent>() {

    private fun createInitialState() = PromoCodeViewState()

    /**
     * The default state is built only when the returned Callable is invoked, not when the
     * presenter is constructed.
     */
    override fun getInitialStateCallable(): Callable<PromoCodeViewState> {
        return Callable {
            createInitialState()
        }
    }

    override fun createViewStateObservable(): Observable<PromoCodeIntent> {

        // Error paths emit NoOp, and the filter at the end removes them, so a failed load adds
        // nothing to the state.
        return Observable.mergeArray<PromoCodeIntent>(
                createLCEIntent({ it.map { ClearPromoCodes } }),
                loadUserPromoCodesIntent(), selectPromoCodeIntent(),
                loadPromoCodesIntent()
        ).filter { it !is NoOp }
    }

    private fun selectPromoCodeIntent() = intent { view ->
        view.selectPromoCodeIntents().flatMap { selectPromoCodeIntent ->
            // -100 stands for the "no promo code" choice
            val promoCodeId = if (selectPromoCodeIntent.id == -100)
                null
            else selectPromoCodeIntent.id

            // This flag is set before the update request runs, so it keeps the new value even if
            // the request then fails.
            checkoutContext.setPromoApplied(selectPromoCodeIntent.id != -100)
            // The second argument is true only for the -100 choice: -100 gives
            // UpdatePromoCode(null, true), while id 42 gives UpdatePromoCode(42, false).
            checkoutContext
                    .updatePromoCode(UpdatePromoCode(promoCodeId, promoCodeId == null))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { order ->
                        logAnalyticsEvent(checkoutPromoCodeSelectTap(productTemplateSlug,
                                "${order.finalPriceCents}",
                                selectPromoCodeIntent.code))
                        // The analytics event is logged before navigation, and both run on the
                        // main thread because of the observeOn above.
                        view.onNavigationEvent(CloseNavigation)
                    }
                    .map<PromoCodeIntent> { ClearError }
                    .doOnError { view.onNavigationEvent(ShowError(it)) }
                    .onErrorResumeNext(checkoutContext
                            .observeSelectedPromoId()
                            .map { SelectPromoCode(it) })
        }
    }

    /**
     * The eligible codes are fetched once for currentOrderId, and ShowLoading is emitted before
     * the result arrives.
     */
    private fun loadPromoCodesIntent(): Observable<PromoCodeIntent> {
        return intent {
            checkoutContext
                    .getPromoCodes(currentOrderId)
                    .map<PromoCodeIntent> { promoCodes -> EligiblePromoCodes(promoCodes) }
                    .toObservable()
                    .startWith(ShowLoading)
                    .onErrorReturn { NoOp }
        }
    }

    private fun loadUserPromoCodesIntent() = intent {
        // If the cache holds no user, null is passed to observePromoCodes.
        val id = userCache.read()
        return@intent checkoutContext.observePromoCodes(id?.id?.toString())
                .map<PromoCodeIntent> { promoCodes -> PromoCodes(promoCodes, selectedPromoCodeId) }
                .startWith(ShowLoading)
                .onErrorReturn { NoOp }

    }

}

package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

import android.text.SpannableString
import com.zenvavex.goat.checkout.domain.billing.AfterpayBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.AffirmBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.AliPayBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.BillingOptionsProvider
import com.zenvavex.goat.checkout.domain.billing.DeleteBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.GiropayBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.billing.GooglePayBillingCreator
import com.zenvavex.goat.checkout.domain.billing.PayPalBillingCreator
import com.zenvavex.goat.checkout.domain.billing.affirm.GetAffirmPromoMessageInteractor
import com.zenvavex.goat.checkout.domain.CurrencyUpdater
import com.zenvavex.goat.checkout.domain.GooglePayDataLoader
import com.zenvavex.goat.checkout.domain.KlarnaBillingInfoUseCase
import com.zenvavex.goat.checkout.domain.OrderSource
import com.zenvavex.goat.checkout.domain.PaymentMethodSource
import com.zenvavex.goat.checkout.domain.ShippingAddressSource
import com.zenvavex.goat.checkout.domain.klarna.KlarnaPromoSource
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.resources.ResourceProvider
import com.nortevan.featureflag.FeatureFlagManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxObservable
import java.util.concurrent.Callable

/**
 * MVI presenter that merges the view's intents and one-off flows into PaymentsListChange values,
 * which are reduced into PaymentsListViewState.
 */
class PaymentListPresenter(
    val productTemplateSlug: String,
    val initialBillingInfoId: Int,
    val finalPriceCents: Int,
    val specialContestPack: Boolean,
    private val afterpayInstallmentLearnMore: SpannableString?,
    val isSurpriseDrop: Boolean,
    val fromSettings: Boolean,
    private val giropaySubtext: CharSequence?,
    private val paypalSubtext: CharSequence?,
    private val locale: String,
    private val shoppingRegionIsoCode: String,
    val isAuction: Boolean,
    val refreshCheckoutInteractor: ShippingAddressSource,
    val refreshOrderInteractor: PaymentMethodSource,
    private val billingInfoListInteractor: BillingOptionsProvider,
    val deleteBillingInfoInteractor: DeleteBillingInfoUseCase,
    val createPayPalInteractor: PayPalBillingCreator,
    val createGooglePaymentRequestInteractor: GooglePayDataLoader,
    val createGooglePayInteractor: GooglePayBillingCreator,
    private val createAfterpayInteractor: AfterpayBillingInfoUseCase,
    private val createAffirmInteractor: AffirmBillingInfoUseCase,
    private val createAliPayInteractor: AliPayBillingInfoUseCase,
    private val createGiropayInteractor: GiropayBillingInfoUseCase,
    val currenciesRepository: CurrencyRepository,
    val getOrderInteractor: OrderSource,
    private val getAffirmPromoMessageInteractor: GetAffirmPromoMessageInteractor,
    val setCurrencyInteractor: CurrencyUpdater,
    private val featureFlagManager: FeatureFlagManager,
    val resourcesProvider: ResourceProvider,
    private val createKlarnaInteractor: KlarnaBillingInfoUseCase,
    private val getKlarnaPromoMsgInteractor: KlarnaPromoSource,
    private val regionalSettingsRepository: RegionRepository
) : GoatStateReducingPresenter<PaymentListView, PaymentsListViewState, PaymentsListViewState.PaymentsListChange>() {

    // Carries currency conversion confirmations, and billingInfoSubject carries the billing info
    // they apply to. billingInfoAfterCurrencyConfirmation combines the two.
    val currencyConfirmationSubject = io.reactivex.subjects.PublishSubject.create<PaymentListView.Intent.CurrencyConversionYes>()
    val billingInfoSubject = io.reactivex.subjects.PublishSubject.create<BillingInfo>()
    // Builds a fresh initial state on each call, with only afterpayInstallmentLearnMore set and
    // every other field at its default.
    private val initialStateCallable = Callable {
        PaymentsListViewState(afterpayInstallmentLearnMore = afterpayInstallmentLearnMore)
    }

    override fun getInitialStateCallable(): Callable<PaymentsListViewState> = initialStateCallable

    override fun createViewStateObservable(): Observable<PaymentsListViewState.PaymentsListChange> {
        // Every flow runs at once and changes reach the reducer in the order they are emitted, not
        // in list order. NoOp changes are dropped here, so the reducer never sees them.
        return Observable.mergeArray(
            createLCEIntent { it.map(PaymentOptionResultMapper) },
            createFetchPaymentMethods(),
            createUpdateIntent(),
            createRemoveBillingInfoIntent(),
            createAfterpayIntent(),
            createAffirmIntent(),
            createAlipayIntent(),
            createGiropayIntent(),
            createSelectionIntent(),
            createBillingInfoChosenIntent(),
            createAddressSubmitIntent(),
            createUpdateErrorIntent(),
            createLearnMoreIntent(),
            createKlarnaCancelIntent(),
            createSelectPaymentMethodIntent(),
            createPayPalIntent(),
            createCurrencyChangeIntent(),
            createBillingPayment(),
            createEuroCheckFlow(),
            createCurrencyUsCheck(),
            createGooglePayIntent(),
            createKlarnaPromoFlow(),
            createPaymentInfoIntent()
        )
            .filter { it !is PaymentsListViewState.PaymentsListChange.NoOp }
    }

    private fun createFetchPaymentMethods(): Observable<PaymentsListViewState.PaymentsListChange> {
        return intent(PaymentListView::fetchPaymentMethodsIntent)
            .flatMap {
                // flatMap keeps earlier loads running, so repeated fetch intents can interleave
                // their results. onErrorReturn turns a failure into ErrorReceived and ends only
                // this load, so later fetch intents still work.
                billingInfoListInteractor.billingOptions()
                    .filter(PaymentMethodsFilter)
                    .map(PaymentMethodsMapper(this))
                    .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
            }
    }

    private fun createSelectionIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectionIntent()
            .flatMap(SelectionHandler(this, view))
    }

    // onErrorReturn sits on the intent stream itself, so the first error emits ErrorReceived and
    // completes this flow. Update intents after that are not observed.
    private fun createUpdateIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.updateIntent()
            .doOnNext(BillingUpdateHandler(this, view))
            .map(BillingStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
    }

    private fun createUpdateErrorIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectCreditCard()
            .flatMap(CreditCardHandler(this, view))
    }

    private fun createAddressSubmitIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.addressSubmitIntent()
            .flatMap(AddressSubmitHandler(this, view))
    }

    // Tracking runs before the mapper, so a click is recorded even when the flow that follows
    // fails.
    private fun createGooglePayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.googlePayIntent()
            .doOnNext(GooglePayClickTracker(this))
            .flatMap(GooglePayIntentMapper(this, view))
    }

    private fun createCurrencyChangeIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.currencyChangeIntent()
            .flatMap(CurrencyChangeHandler(this))
    }

    private fun createRemoveBillingInfoIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.removeBillingInfoIntent()
            .doOnNext(RemoveBillingInfoTracker(this))
            .flatMap(RemoveBillingInfoIntentMapper(this, view))
    }

    private fun createAfterpayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.afterpayIntent()
            .doOnNext(AfterpayClickTracker(this))
            .flatMap(AfterpayIntentMapper(this, view))
    }

    private fun createAffirmIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.affirmIntent()
            .doOnNext(AffirmTracker(this))
            .flatMap(AffirmIntentMapper(this, view))
    }

    private fun createAlipayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.alipayIntent()
            .doOnNext(AlipayClickTracker(this))
            .flatMap(AlipayIntentMapper(this, view))
    }

    private fun createGiropayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.giropayIntent()
            .doOnNext(GiropayClickHandler(this))
            .flatMap(CurrencyCheckHandler(this, view))
    }

    private fun createBillingInfoChosenIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.billingInfoChosen()
            .doOnNext(PaymentActionTracker(this))
            .flatMap(BillingSelectIntentMapper(this))
    }

    // Navigation happens in doOnNext before the state change is mapped. If navigation throws, the
    // flow ends with ErrorReceived.
    private fun createLearnMoreIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.learnMoreIntent()
            .doOnNext(LearnMoreNavigator(view))
            .map(LearnMoreStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
    }

    private fun createKlarnaCancelIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.klarnaCancelIntent()
            .doOnNext(NavigateToKlarnaBillingInfo(view))
            .map(KlarnaCancelStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
    }

    private fun createPaymentInfoIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.paymentInfoIntent()
            .doOnNext(PaymentInfoNavigator(view))
            .map(PaymentInfoStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
    }

    // This is the only intent flow that maps directly, with no handler or side effect.
    private fun createSelectPaymentMethodIntent(): Observable<PaymentsListViewState.PaymentsListChange> {
        return intent(PaymentListView::selectPaymentMethodIntent)
            .map(SelectPaymentMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
    }

    private fun createPayPalIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.payPalIntent()
            .flatMap(PaymentAction(this))
    }

    // Starts the payment flow for the latest selected billing info once the currency conversion is confirmed.
    private fun createBillingPayment(): Observable<PaymentsListViewState.PaymentsListChange> {
        // Each confirmation starts its own payment flow, and flatMap does not cancel an earlier
        // flow that is still running.
        return billingInfoAfterCurrencyConfirmation()
            .flatMap { billingInfo ->
                when (billingInfo) {
                    is BillingInfo.PayPal -> {
                        // PayPal skips the create call and navigates with the selected billing
                        // info as it is. No state change is emitted for it.
                        view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(billingInfo))
                        Observable.empty<PaymentsListViewState.PaymentsListChange>()
                    }
                    is BillingInfo.AliPay -> createAliPayPayment(billingInfo)
                    is BillingInfo.Affirm -> createAffirmPayment(billingInfo)
                    is BillingInfo.Afterpay -> createAfterpayPayment(billingInfo)
                    is BillingInfo.Giropay -> createGiropayPayment(billingInfo)
                    is BillingInfo.Klarna -> createKlarnaPayment(billingInfo)
                    else -> Observable.empty<PaymentsListViewState.PaymentsListChange>()
                }
            }
    }

    // Same shape as the other payment flows: LoadingChanged(true) comes first, navigation with the
    // created billing info happens before mapping, and a failure becomes ErrorReceived.
    private fun createGiropayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        return createGiropayInteractor.create(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(info)) }
            .map(GiropayResultMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    private fun createKlarnaPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        return createKlarnaInteractor.create(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(info)) }
            .map(KlarnaResultMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    private fun createAffirmPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        return createAffirmInteractor.create(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(info)) }
            .map(AffirmResultMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    private fun createAfterpayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        return createAfterpayInteractor.create(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(info)) }
            .map(AfterpayResultMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    private fun createAliPayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        return createAliPayInteractor.create(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.PaymentListNavigation.BillingInfoSelected(info)) }
            .map(AliPayResultMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::ErrorReceived)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    // Shows the giropay subtext unless the selected currency is the euro.
    private fun createEuroCheckFlow(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        // Only the first currency value is read, so later currency changes do not update the
        // subtext. If the repository errors or completes without a value, firstOrError fails, and
        // that error is not mapped to a state change here.
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // For the euro nothing is sent and the flow simply completes.
        if (!currency.isEuro) send(PaymentsListViewState.PaymentsListChange.GiropaySubtextChanged(giropaySubtext))
    }

    private fun createKlarnaPromoFlow(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        // The promo message is fetched before the currency is read, so both must finish before
        // anything is emitted.
        val klarnaPromoMessage = getKlarnaPromoMsgInteractor.getKlarnaPromoMessage()
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // Unchanged is not NoOp, so it passes the filter in createViewStateObservable and reaches
        // the reducer.
        if (klarnaPromoMessage == null) send(PaymentsListViewState.PaymentsListChange.Unchanged())
        else {
            // Currency, locale and region from the presenter replace whatever the promo source
            // returned.
            val entity = klarnaPromoMessage.copy(currency = currency, locale = locale, shoppingRegionIsoCode = shoppingRegionIsoCode)
            send(PaymentsListViewState.PaymentsListChange.KlarnaPromoChanged(entity))
        }
    }

    // Shows the PayPal subtext unless the selected currency is the US dollar.
    private fun createCurrencyUsCheck(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // As in createEuroCheckFlow, only the first currency value counts, and nothing is sent for
        // the US dollar.
        if (!currency.isUSCurrency()) {
            send(PaymentsListViewState.PaymentsListChange.PaypalSubtextChanged(paypalSubtext))
        }
    }

    // Emits only when a currency confirmation arrives, paired with the most recent billing info.
    // Confirmations that come before billingInfoSubject has emitted anything are dropped. A new
    // billing info alone triggers nothing.
    private fun billingInfoAfterCurrencyConfirmation(): Observable<BillingInfo> {
        return currencyConfirmationSubject
            .withLatestFrom(billingInfoSubject) { _: PaymentListView.Intent.CurrencyConversionYes, billingInfo: BillingInfo ->
                billingInfo
            }
    }
}

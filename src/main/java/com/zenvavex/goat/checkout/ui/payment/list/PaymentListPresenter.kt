/*
 * Builds the state stream for a checkout screen that lists payment methods, in a presenter that
 * reduces changes onto a view state. Each view intent becomes a stream of PaymentsListViewState
 * changes, and many of them are passed to helper objects built with this presenter and the view.
 * All the streams are merged, NoOp changes are removed, and the rest go to the base presenter,
 * starting from the state made by getInitialStateCallable. A second path pairs each
 * currency-conversion confirmation with the latest billing info and calls the matching use case,
 * which emits a navigation effect. Three coroutine flows read the selected currency once to set
 * the giropay and PayPal subtexts and the Klarna promo.
 */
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
 * Receives the screen inputs (slug, billing info id, price in cents, flags, subtexts, locale,
 * region) and every use case it calls through its constructor. Many are public vals that this
 * class never reads itself, so any code given the presenter can read them, including the helper
 * objects built with this below.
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
    val getAffirmPromoMessageInteractor: GetAffirmPromoMessageInteractor,
    val setCurrencyInteractor: CurrencyUpdater,
    private val featureFlagManager: FeatureFlagManager,
    val resourcesProvider: ResourceProvider,
    private val createKlarnaInteractor: KlarnaBillingInfoUseCase,
    private val getKlarnaPromoMsgInteractor: KlarnaPromoSource,
    val regionalSettingsRepository: RegionRepository
) : GoatStateReducingPresenter<PaymentListView, PaymentsListViewState, PaymentsListViewState.PaymentsListChange>() {

    // Emissions come from outside this class. As a PublishSubject it delivers only the values
    // emitted after billingInfoAfterCurrencyConfirmation subscribes, and each confirmation starts
    // at most one payment call.
    val currencyConfirmationSubject = io.reactivex.subjects.PublishSubject.create<PaymentListView.Intent.CurrencyConversionDialogYes>()
    // Stores no value itself; withLatestFrom keeps the last BillingInfo pushed here. A billing
    // info must therefore be emitted before its confirmation, or that confirmation is dropped.
    val billingInfoSubject = io.reactivex.subjects.PublishSubject.create<BillingInfo>()
    // Built once. Each call creates a new state that sets only the Afterpay learn-more text, so
    // every other field keeps its default.
    private val initialStateCallable = Callable {
        PaymentsListViewState(afterpayInstallmentLearnMore = afterpayInstallmentLearnMore)
    }

    // Returns the same Callable every time, so every initial state is built the same way.
    override fun getInitialStateCallable(): Callable<PaymentsListViewState> = initialStateCallable

    // Merges 23 change streams into one and removes NoOp changes before they reach the reducer;
    // Unchanged and the other change types pass through.
    override fun createViewStateObservable(): Observable<PaymentsListViewState.PaymentsListChange> {
        // If any merged source errors, mergeArray ends the whole state stream. For that reason
        // most branches turn failures into an Error change with onErrorReturn.
        return Observable.mergeArray(
            createLCEIntent({ it.map(IdleStateMapper) }),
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
        // Each refresh starts a new load, and flatMap lets overlapping refreshes run side by side,
        // so their results can interleave.
        return intent(PaymentListView::refresh)
            .flatMap {
                // onErrorReturn sits inside the flatMap, so a failed load becomes one Error change
                // and later refreshes still work. startWith comes after observeOn, so
                // LoadingChanged(true) is emitted on the subscribing thread before any result. If
                // the filter drops the loaded list, only that loading change is emitted.
                billingInfoListInteractor.loadBillingOptions()
                    .filter(NonEmptyListPredicate())
                    .map(FilterBillingInfoList(this))
                    .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
            }
    }

    // Handing the current view to SelectPaymentFlow lets it use both the presenter and the view
    // for each selection.
    private fun createSelectionIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectOtherBillingInfo()
            .flatMap(SelectPaymentFlow(this, view))
    }

    // ConfirmNavigator runs as a side effect before the change is mapped. Its errors reach
    // onErrorReturn, which follows the map and emits one Error change.
    private fun createUpdateIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.addPaymentMethod()
            .doOnNext(ConfirmNavigator(this, view))
            .map(ResetStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
    }

    // Selecting a credit card produces only a mapped change; this branch has no side effect or
    // error handling.
    private fun createUpdateErrorIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectCreditCard()
            .map(ContinueStateMapper)
    }

    private fun createAddressSubmitIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectCreatedGooglePay()
            .flatMap(AddressSubmitHandler(this, view))
    }

    // The click is tracked first. GooglePayHandler then produces the changes for each tap, and
    // flatMap allows them to overlap.
    private fun createGooglePayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectGooglePayToCreate()
            .doOnNext(GooglePayClickTracker(this))
            .flatMap(GooglePayHandler(this, view))
    }

    // Converts each yes on the currency-conversion dialog through CurrencyChangeIntentMapper,
    // which holds the presenter.
    private fun createCurrencyChangeIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.currencyConversionYes()
            .flatMap(CurrencyChangeIntentMapper(this))
    }

    // Reacts to the Klarna selection. KlarnaClickHandler runs first, then PaymentIntentFlow maps
    // each tap to its changes.
    private fun createRemoveBillingInfoIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectKlarna()
            .doOnNext(KlarnaClickHandler(this))
            .flatMap(PaymentIntentFlow(this, view))
    }

    // Follows the same track-then-flatMap pattern as the other selections, here for Afterpay.
    private fun createAfterpayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectAfterpay()
            .doOnNext(AfterpayClickTracker(this))
            .flatMap(AfterpayIntentMapper(this, view))
    }

    private fun createAffirmIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectAffirm()
            .doOnNext(AffirmTracker(this))
            .flatMap(OrderIntentFlatMapper(this, view))
    }

    private fun createAlipayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectAliPay()
            .doOnNext(AlipayClickTracker(this))
            .flatMap(AlipayIntentMapper(this, view))
    }

    // For giropay, the click is handled by GiropayClickHandler and then passed to
    // CurrencyCheckHandler.
    private fun createGiropayIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectGiropay()
            .doOnNext(GiropayClickHandler(this))
            .flatMap(CurrencyCheckHandler(this, view))
    }

    // PaymentActionTracker sees each chosen billing info before BillingSelectIntentMapper turns it
    // into changes.
    private fun createBillingInfoChosenIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.billingInfoChosen()
            .doOnNext(PaymentActionTracker(this))
            .flatMap(BillingSelectIntentMapper(this))
    }

    // The Klarna learn-more tap first acts on the view through SelectionHandler, then becomes a
    // mapped change. An error becomes an Error change.
    private fun createLearnMoreIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.klarnaLearnMore()
            .doOnNext(SelectionHandler(view))
            .map(SelectionStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
    }

    // Cancel follows the same side-effect, map, error shape, with DismissHandler acting on the
    // view.
    private fun createKlarnaCancelIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.cancel()
            .doOnNext(DismissHandler(view))
            .map(DismissStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
    }

    // Dismissing the currency dialog follows the same shape, using CloseHandler and
    // CloseStateMapper.
    private fun createPaymentInfoIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.currencyDialogDismissed()
            .doOnNext(CloseHandler(view))
            .map(CloseStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
    }

    private fun createSelectPaymentMethodIntent(): Observable<PaymentsListViewState.PaymentsListChange> {
        // Each dismiss intent is passed to AffirmPromoLoader, which holds the presenter.
        return intent(PaymentListView::dismiss)
            .flatMap(AffirmPromoLoader(this))
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
    }

    // The method reference binds a single PayPalTracker created when this branch is built, and
    // that tracker is reused for every PayPal tap.
    private fun createPayPalIntent(): Observable<PaymentsListViewState.PaymentsListChange> = intent { view ->
        view.selectPayPal()
            .doOnNext(PayPalTracker(this)::trackPayPalSelection)
            .flatMap(PaymentAction(this, view))
    }

    // Starts the payment flow for the latest selected billing info once the currency conversion is confirmed.
    private fun createBillingPayment(): Observable<PaymentsListViewState.PaymentsListChange> {
        // PayPal emits only a navigation effect and no state change. Five other types call their
        // own use case, and any other BillingInfo type is ignored.
        return billingInfoAfterCurrencyConfirmation()
            .flatMap { billingInfo ->
                when (billingInfo) {
                    is BillingInfo.PayPal -> {
                        // If no view is attached, the safe call skips the event, so this
                        // confirmation has no visible effect.
                        view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(billingInfo))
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

    internal fun createGiropayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // The five payment methods below share one pattern. The use case gets only the billing
        // info id, the returned info is sent to the view as a navigation effect, and then it is
        // mapped to a change. Because startWith follows onErrorReturn, LoadingChanged(true) comes
        // first even when the call fails, and then the Error change follows.
        return createGiropayInteractor.selectGiropayBillingInfo(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(info)) }
            .map(BillingStateMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    internal fun createKlarnaPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // Same pattern for Klarna, with the result mapped by BillingInfoIdleMapper.
        return createKlarnaInteractor.saveBillingInfo(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(info)) }
            .map(BillingInfoIdleMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    internal fun createAffirmPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // Same pattern for Affirm, with the result mapped by BillingInfoResetMapper.
        return createAffirmInteractor.saveAffirmBillingInfo(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(info)) }
            .map(BillingInfoResetMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    internal fun createAfterpayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // Same pattern for Afterpay, with the result mapped by BillingInfoSelectedMapper.
        return createAfterpayInteractor.saveAfterpayBillingInfo(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(info)) }
            .map(BillingInfoSelectedMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    internal fun createAliPayPayment(billingInfo: BillingInfo): Observable<PaymentsListViewState.PaymentsListChange> {
        // Same pattern for AliPay, with the result mapped by PlaceholderMapper.
        return createAliPayInteractor.selectAliPayBillingInfo(billingInfo.id)
            .doOnNext { info -> view?.onNavigationEvent(PaymentListView.Effect.BillingInfoSelected(info)) }
            .map(PlaceholderMapper)
            .onErrorReturn(PaymentsListViewState.PaymentsListChange::Error)
            .startWith(PaymentsListViewState.PaymentsListChange.LoadingChanged(true))
    }

    // Shows the giropay subtext unless the selected currency is the euro.
    private fun createEuroCheckFlow(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        // Reads only the currency selected at subscription time; later currency changes do not
        // update the subtext. If the source completes empty, firstOrError fails, await throws, and
        // the error ends the merged stream.
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // For the euro nothing is sent and the flow simply completes, so the state keeps its
        // default subtext.
        if (!currency.isEuro()) send(PaymentsListViewState.PaymentsListChange.GiropaySubtextChanged(giropaySubtext))
    }

    // Fetches the promo message and then the current currency, one after the other in this
    // coroutine. The currency is read even when no message comes back.
    private fun createKlarnaPromoFlow(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        val klarnaPromoMessage = getKlarnaPromoMsgInteractor.getKlarnaPromoMessage()
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // Unchanged is not NoOp, so this change passes the merge filter and reaches the reducer.
        if (klarnaPromoMessage == null) send(PaymentsListViewState.PaymentsListChange.Unchanged())
        else {
            // The copy adds the screen's context to the message. For example, a message with a US
            // dollar currency, locale "en-US" and region "US" is sent with those three values
            // filled in.
            val entity = klarnaPromoMessage.copy(selectedCurrency = currency, locale = locale, shoppingRegionIsoCode = shoppingRegionIsoCode)
            send(PaymentsListViewState.PaymentsListChange.KlarnaPromoChanged(entity))
        }
    }

    // Shows the PayPal subtext unless the selected currency is the US dollar.
    private fun createCurrencyUsCheck(): Observable<PaymentsListViewState.PaymentsListChange> = rxObservable {
        // Same single read of the selected currency as the euro check, so the same empty-source
        // rule applies here.
        val currency = currenciesRepository.observeSelectedCurrency().firstOrError().await()
        // For US dollars nothing is sent and the PayPal subtext keeps its initial value.
        if (!currency.isUSCurrency()) {
            send(PaymentsListViewState.PaymentsListChange.PaypalSubtextChanged(paypalSubtext))
        }
    }

    private fun billingInfoAfterCurrencyConfirmation(): Observable<BillingInfo> {
        // Each confirmation is paired with the newest billing info. For example, if Affirm id 7
        // and then Klarna id 9 are emitted before one confirmation, only a Klarna payment for id 9
        // starts. A confirmation that arrives before any billing info produces nothing.
        return currencyConfirmationSubject
            .withLatestFrom(billingInfoSubject) { _: PaymentListView.Intent.CurrencyConversionDialogYes, billingInfo: BillingInfo ->
                billingInfo
            }
    }
}

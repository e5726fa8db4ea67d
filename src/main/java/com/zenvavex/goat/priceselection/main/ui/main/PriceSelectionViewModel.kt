/*
 * Backs the price-selection screen in a unidirectional state pattern: incoming intents are turned
 * into side effects and follow-up intents, which getReducer folds into an immutable ViewState,
 * while one-shot UI actions travel separately as Events through eventsSubject. The initial state
 * is built by blocking on the domain context's price selection item, and the scroll position of
 * the hash-mark scale is emitted at the same time. bindIntents also merges streams that watch the
 * context's price selection item, so changes to price, submit button state or offer duration
 * become intents without any user input. Factory hands out the instance held by
 * PriceSelectionComponent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.legacy.models.MultiProduct
import com.zenvavex.goat.legacy.models.NewProductBundleData
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.priceselection.main.PriceSelectionComponent
import com.zenvavex.goat.priceselection.main.domain.context.PriceSelectionDomainContext
import com.zenvavex.goat.priceselection.models.HashMarkViewData
import com.zenvavex.goat.priceselection.models.MessageState
import com.zenvavex.goat.priceselection.models.PriceData
import com.zenvavex.goat.priceselection.models.SubmitButtonState
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.utils.centsToBigDecimal
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.text.DecimalFormat
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * The constructor properties and eventsSubject are internal, and bindIntents passes the view model
 * itself to ConfirmPriceSelectionStream and LoadPricesHandler.
 */
class PriceSelectionViewModel(
    internal val priceSelectionContext: PriceSelectionDomainContext,
    internal val userCache: UserCache
) : StateViewModel<PriceSelectionViewModel.ViewState, PriceSelectionViewModel.Intent, PriceSelectionViewModel.Event>() {

    /**
     * refreshOfferDuration and refreshExpirationDateLayout work as one-shot flags: only the
     * initial state, ExpirationDateSetIntent and ShowExpirationLayoutIntent set one of them true,
     * and most other reductions reset both to false. The no-argument defaults are also the state
     * used when loading the initial state fails.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val productName: String? = null,
        val isOffer: Boolean = false,
        val isFashionProduct: Boolean = false,
        val showCurrencyConversionDisclaimer: Boolean = false,
        val offerDuration: Int? = null,

        val size: String? = null,
        val shoeConditionResourceId: Int? = null,
        val defectsString: String? = null,
        val boxConditionResourceId: Int? = null,
        val pictureUrl: String? = null,
        val existingPriceCents: Int = 0,
        val currentPriceCents: Int? = null,
        val convertedCurrency: String? = null,
        val highestOfferCents: Int = 0,
        val lowestPriceCents: Int = 0,
        val hashMarkViewData: HashMarkViewData? = null,
        val messageState: MessageState? = null,
        val sellerEarnings: String? = null,
        val commissionRate: String? = null,
        val sellerFeeCents: Int? = null,
        val showTransactionDisclaimer: Boolean = false,
        val priceData: List<PriceData>? = null,
        val submitButtonState: SubmitButtonState? = null,
        val refreshOfferDuration: Boolean? = null,
        val refreshExpirationDateLayout: Boolean? = null
    )

    /**
     * Prints at most two decimals and drops trailing zeros, so a rate of 0.1 shown as 0.1 * 100
     * becomes "10". The decimal separator follows the default locale.
     */
    private val commissionFormat = DecimalFormat("##.##")
    /**
     * Always prints two decimals and no leading zero, so 12345 cents (123.45) gives "123.45" and 5
     * cents gives ".05".
     */
    private val priceFormat = DecimalFormat("##.00")

    /**
     * One-shot actions for the view such as navigation, dialogs and errors. They are pushed
     * through eventsSubject rather than kept in ViewState, so they are not replayed with the
     * state.
     */
    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()
        data class ScrollPriceEvent(val scrollPosition: Int) : Event()
        data class ShowCameraActivity(val productEntity: ProductEntity, val user: User) : Event()
        data class ShowBuyNewProductActivity(val newProductBundleData: NewProductBundleData) : Event()
        data class ShowBuyUsedProductActivity(val productEntity: ProductEntity) : Event()
        data class ShowMultiSizesActivity(val productEntity: ProductEntity, val user: User) : Event()
        data class ShowConfirmPriceDialog(val currentPriceCents: Int) : Event()
        data class ShowUpdateOfferDialog(val wantEntity: WantEntity, val user: User) : Event()
        data class ShowPlaceOfferActivity(val wantEntity: WantEntity) : Event()
        data class FinishTrustedSeller(val productEntity: ProductEntity, val user: User) : Event()
        data class FinishConfirmPrice(val productEntity: ProductEntity, val user: User) : Event()
        data class FinishMultiProduct(val multiProduct: MultiProduct, val priceCents: Int) : Event()
        data class ShowNewFeesInfoDialog(val newFeesInfo: WantEntity.NewFeesInfo) : Event()

        object Completed : Event()
        object Refreshed : Event()
        object Cancelled : Event()
        object Dismissed : Event()
    }

    sealed class Intent {
        object Start : Intent()
        object Load : Intent()
        object Retry : Intent()
        object Login : Intent()
        object Help : Intent()
        /**
         * Many branches of bindIntents end by emitting Refresh. The reducer has no case for it, so
         * it only clears the two refresh flags.
         */
        object Refresh : Intent()

        object Unload : Intent()

        object Finish : Intent()
        object Dismiss : Intent()

        data class ScrollChangeIntent(val scrollValue: Int) : Intent()

        data class ShowExpirationLayoutIntent(val show: Boolean): Intent()

        object Confirm : Intent()
        object Submit : Intent()
        object Cancel : Intent()
        object Back : Intent()
        object Reset : Intent()

        /**
         * Emitted by the Reset branch of bindIntents with the message state of the current price
         * selection item.
         */
        data class MessageStateChangeIntent(val messageState: MessageState?) : Intent()
        /**
         * Built from the context's item whenever its price changes. The reducer formats
         * sellerEarningsCents into a string, and a null value clears the earnings text.
         */
        data class PriceChangeIntent(
            val currentPriceCents: Int,
            val convertedCurrency: String?,
            val sellerEarningsCents: Int?
        ) : Intent()

        data class SubmitButtonStateChangeIntent(val submitButtonState: SubmitButtonState) : Intent()

        /**
         * Handled only in bindIntents, where the context processes the selection before a Refresh
         * is emitted. The reducer treats it like any unhandled intent.
         */
        data class ExpirationDateSelectedIntent(val offerDuration: Int?, val resetOfferStartTime: Boolean): Intent()

        /**
         * The only intent that sets refreshOfferDuration true. It comes from the Unload,
         * delayState and offerDuration streams.
         */
        data class ExpirationDateSetIntent(val offerDuration: Int?): Intent()
    }

    /**
     * As a PublishSubject it keeps nothing, so an event emitted while no observer is subscribed,
     * such as the scroll event from the initial state, is lost for later subscribers.
     */
    internal val eventsSubject: PublishSubject<Event> = PublishSubject.create()

    /**
     * Blocks the calling thread until the context returns the item. Any exception, including a
     * NullPointerException from the !! checks, ends in the catch block, which reports the error
     * and falls back to a default ViewState.
     */
    override fun getInitialStateCallable(): Callable<ViewState> = Callable {
        try {
            val priceSelectionItem =
                priceSelectionContext.getPriceSelectionItem().blockingGet()
            val hashMarkViewData = priceSelectionItem.hashMarkViewData
            // Distance of the starting price from the minimum bid, used to position the hash-mark scale
            val foundPrice = if ((hashMarkViewData?.highestOfferCents ?: 0) > 0) {
                hashMarkViewData?.highestOfferCents!! - hashMarkViewData.minimumBidPriceCents
            } else if ((hashMarkViewData?.existingOfferCents ?: 0) > 0) {
                hashMarkViewData?.existingOfferCents!!.minus(hashMarkViewData.minimumBidPriceCents)
            } else {
                // A null hashMarkViewData makes this !! throw, which the catch block turns into
                // ShowError.
                priceSelectionItem.currentPriceCents - hashMarkViewData?.minimumBidPriceCents!!
            }
            // Integer division truncates, so 5000 / 500 gives step 10 and 5200 / 500 also gives
            // step 10.
            val scrollPosition = foundPrice / hashMarkViewData!!.stepSizeCents
            // Sent before the state is returned, so the view receives the scroll position only if
            // it already observes events.
            eventsSubject.onNext(Event.ScrollPriceEvent(scrollPosition))

            // Cents are divided as a float and formatted with priceFormat, so 12345 becomes
            // "123.45". Null cents leave the earnings text null.
            val sellerEarnings: String? = priceSelectionItem.sellerEarningsCents?.let { cents ->
                priceFormat.format(cents / 100f)
            }
            // The rate is scaled by 100 for display, so 0.1 becomes "10".
            val commissionRate = priceSelectionItem.commissionRate?.let{
                commissionFormat.format(it * 100)
            }

            ViewState(
                productName = priceSelectionItem.productName,
                isOffer = priceSelectionItem.isOffer!!,
                isFashionProduct = priceSelectionItem.isFashionProduct!!,
                showCurrencyConversionDisclaimer = priceSelectionItem.showCurrencyConversionDisclaimer,
                offerDuration = priceSelectionItem.offerDuration,
                size = priceSelectionItem.size,
                shoeConditionResourceId = priceSelectionItem.shoeConditionResourceId,
                defectsString = priceSelectionItem.defectsString,
                boxConditionResourceId = priceSelectionItem.boxConditionResourceId,
                pictureUrl = priceSelectionItem.pictureUrl,
                existingPriceCents = priceSelectionItem.existingPriceCents,
                currentPriceCents = priceSelectionItem.currentPriceCents,
                convertedCurrency = priceSelectionItem.convertedCurrency,
                highestOfferCents = priceSelectionItem.highestOfferCents,
                lowestPriceCents = priceSelectionItem.lowestPriceCents,
                hashMarkViewData = priceSelectionItem.hashMarkViewData,
                messageState = priceSelectionItem.messageState,
                sellerEarnings = sellerEarnings,
                commissionRate = commissionRate,
                sellerFeeCents = priceSelectionItem.sellerFeeCents,
                showTransactionDisclaimer = priceSelectionItem.showTranscationDisclaimer!!,
                priceData = priceSelectionItem.priceData,
                submitButtonState = priceSelectionItem.submitButtonState,
                refreshOfferDuration = true,
                refreshExpirationDateLayout = false)
        } catch (e: Exception) {
            Timber.d(e)
            // Reports the exception's cause when it has one, so a wrapped failure from blockingGet
            // shows its underlying error.
            eventsSubject.onNext(Event.ShowError(e.cause ?: e))
            ViewState()
        }
    }

    /**
     * Every branch returns a copy of the previous state. Only Load, Submit and Finish touch
     * isLoading: Load sets it and the other two clear it.
     */
    override fun getReducer(): (ViewState, Intent) -> ViewState = { viewState, intent ->
        when (intent) {
            is Intent.PriceChangeIntent -> {
                // Only the price-related fields and the two flags change. All other fields,
                // including messageState and submitButtonState, carry over.
                val newState = viewState.copy(
                    currentPriceCents = intent.currentPriceCents,
                    convertedCurrency = intent.convertedCurrency,
                    sellerEarnings = intent.sellerEarningsCents?.let { cents ->
                        priceFormat.format(cents / 100f)
                    },
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                newState
            }
            is Intent.MessageStateChangeIntent -> {
                val newState = viewState.copy(
                    messageState = intent.messageState,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                newState
            }
            is Intent.SubmitButtonStateChangeIntent -> {
                val newState = viewState.copy(submitButtonState = intent.submitButtonState,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false)
                newState
            }
            is Intent.ShowExpirationLayoutIntent -> {
                // Unlike the other branches, this one leaves refreshOfferDuration at its previous
                // value and only raises the layout flag.
                val newState = viewState.copy(
                    refreshExpirationDateLayout = true
                )
                newState
            }
            is Intent.ExpirationDateSetIntent -> {
                // Stores the duration and raises refreshOfferDuration so the next state tells the
                // view to apply it. The following reduction of most other intents clears the flag
                // again.
                val newState = viewState.copy(
                    offerDuration = intent.offerDuration,
                    refreshOfferDuration = true,
                    refreshExpirationDateLayout = false
                )
                newState
            }
            is Intent.Load -> {
                viewState.copy(isLoading = true,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false)
            }
            is Intent.Submit -> {
                viewState.copy(isLoading = false,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false)
            }
            is Intent.Finish -> {
                viewState.copy(isLoading = false,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false)
            }
            else -> {
                // Covers Refresh and every intent the reducer does not name, clearing both
                // one-shot flags and leaving all other fields as they are.
                viewState.copy(refreshOfferDuration = false,
                    refreshExpirationDateLayout = false)
            }
        }
    }

    /**
     * hide() exposes the subject as a plain Observable, so observers cannot cast it back and push
     * events themselves.
     */
    override fun bindEvents(): Observable<Event> {
        return eventsSubject.hide()
    }

    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one subscription to the incoming intents among all the branches below,
        // each of which filters its own intent type from selector.
        return obs.publish { selector ->
            val setExpirationDateMap = selector
                .ofType(Intent.ExpirationDateSelectedIntent::class.java)
                .doOnNext{
                    // Blocks the thread that delivers the intent until the context has handled the
                    // selection. An error thrown here fails the stream, and Refresh is emitted
                    // only after success.
                    priceSelectionContext.handleExpirationDateSelected(it).blockingAwait()
            }.map{
                Intent.Refresh
            }

            // For each scroll, reads the first current item, lets the context handle the scroll,
            // and emits Refresh once that Completable finishes. A failure of the Completable fails
            // the stream instead.
            val scrollChange = selector
                .ofType(Intent.ScrollChangeIntent::class.java)
                .flatMap { intent ->
                    priceSelectionContext.observePriceSelectionItem()
                        .firstOrError()
                        .flatMapCompletable {
                            val hashMarkViewData = it.hashMarkViewData!!
                            val foundPrice = hashMarkViewData.minimumBidPriceCents +
                                    intent.scrollValue * hashMarkViewData.stepSizeCents
                            priceSelectionContext.handleScrollChange(intent)
                        }
                        .toSingleDefault<Intent>(Intent.Refresh)
                        .toObservable()
                }

            // Only emits the Cancelled event. The intent reaches the reducer as a Refresh.
            val cancel = selector
                .ofType(Intent.Cancel::class.java)
                .doOnNext{
                    eventsSubject.onNext(Event.Cancelled)
                }.map{
                    Intent.Refresh
                }

            // A Retry fetches the item again and ignores its value, emitting just one Refresh
            // after the fetch succeeds.
            val loadOffers = selector
                .ofType(Intent.Retry::class.java)
                .flatMap {
                    priceSelectionContext.getPriceSelectionItem().toObservable()
                        .take(1)
                        .map<Intent> { Intent.Refresh }
                }

            // The Finish intent itself is passed on after Completed is emitted, so the reducer
            // clears isLoading.
            val finish = selector
                .ofType(Intent.Finish::class.java)
                .doOnNext {
                    eventsSubject.onNext(Event.Completed)
                }

            // The Load intent is passed on after Refreshed is emitted, so the reducer sets
            // isLoading.
            val load = selector
                .ofType(Intent.Load::class.java)
                .doOnNext {
                    eventsSubject.onNext(Event.Refreshed)
                }

            // Confirm runs the context's confirmation (a new listing is created, an offer placed, a listing's price
            // updated); for an actively listed product its result shows the confirm-price dialog, whose OK (Dismiss)
            // then updates the price.
            val confirmPrice = selector
                .compose(OfTypeFilterConfirm)
                .flatMap(ConfirmPriceSelectionStream(this))

            // Dismiss intents, such as the OK of the confirm-price dialog, are handed to
            // LoadPricesHandler.
            val updatePrice = selector
                .compose(OfTypeFilterDismiss)
                .flatMap(LoadPricesHandler(this))

            // Help shows the new-fees dialog only when the want carries newFeesInfo. Otherwise the
            // filter drops the item and nothing is emitted for that Help.
            val newFeesInfo = selector
                .ofType(Intent.Help::class.java)
                .flatMapSingle {
                    priceSelectionContext.getWant()
                }
                .filter { it.newFeesInfo != null }
                .doOnNext {
                    eventsSubject.onNext(Event.ShowNewFeesInfoDialog(it.newFeesInfo!!))
                }
                .map {
                    Intent.Refresh
                }

            // Reset restores the message state of the first current item through
            // MessageStateChangeIntent.
            val reset = selector
                .ofType(Intent.Reset::class.java)
                .flatMap {
                    priceSelectionContext.observePriceSelectionItem()
                        .take(1)
                        .map<Intent> { Intent.MessageStateChangeIntent(it.messageState) }
                }

            // Start takes the first product and blocks on the user cache to get the user for
            // ShowCameraActivity, then emits Refresh.
            val loadProduct = selector
                .ofType(Intent.Start::class.java)
                .flatMap {
                    priceSelectionContext.observeProduct().take(1)
                }
                .doOnNext { productEntity ->
                    eventsSubject.onNext(Event.ShowCameraActivity(productEntity, userCache.asSingle().blockingGet()))
                }
                .map {
                    Intent.Refresh
                }

            // Unload re-applies the item's offer duration, which makes the reducer raise
            // refreshOfferDuration.
            val unload = selector
                .ofType(Intent.Unload::class.java)
                .flatMap {
                    priceSelectionContext.observePriceSelectionItem()
                        .take(1)
                        .map<Intent> { Intent.ExpirationDateSetIntent(it.offerDuration) }
                }

            // Submit fetches the want and opens the place-offer screen. This branch emits Refresh,
            // not Submit, to the reducer.
            val submitWant = selector
                .ofType(Intent.Submit::class.java)
                .flatMapSingle {
                    priceSelectionContext.getWant()
                }
                .doOnNext {
                    eventsSubject.onNext(Event.ShowPlaceOfferActivity(it))
                }
                .map {
                    Intent.Refresh
                }

            // Unlike the user-driven branches, this one and the following streams start from the
            // context's item as soon as the merged stream is subscribed. Items count as changed
            // only when the BigDecimal value of currentPriceCents differs.
            val currentState = priceSelectionContext.observePriceSelectionItem()
                .distinctUntilChanged {
                    centsToBigDecimal(it.currentPriceCents)
                }
                .map {
                    Intent.PriceChangeIntent(it.currentPriceCents, it.convertedCurrency, it.sellerEarningsCents)
                }

            // switchMap restarts the 500 ms timer on each price change. Changes at 0 ms and 300 ms
            // yield a single ExpirationDateSetIntent at about 800 ms with the later item's
            // duration.
            val delayState = priceSelectionContext.observePriceSelectionItem()
                .distinctUntilChanged {
                    centsToBigDecimal(it.currentPriceCents)
                }
                .switchMap {
                    Completable.timer(500, TimeUnit.MILLISECONDS)
                        .andThen(Observable.just(Intent.ExpirationDateSetIntent(it.offerDuration)))
                }

            // Forwards the submit button state each time it differs from the previous item's,
            // including the first item.
            val submitButtonState = priceSelectionContext.observePriceSelectionItem()
                .distinctUntilChanged {
                    it.submitButtonState
                }
                .map { Intent.SubmitButtonStateChangeIntent(it.submitButtonState) }

            // Emits Refresh 500 ms after the submit button state stops changing. A newer state
            // within that window replaces the pending one.
            val sellNow1 = priceSelectionContext.observePriceSelectionItem()
                .distinctUntilChanged {
                    it.submitButtonState
                }
                .debounce(500, TimeUnit.MILLISECONDS)
                .map { Intent.Refresh }

            // Emits an ExpirationDateSetIntent for the first item and then whenever offerDuration
            // changes.
            val offerDuration =priceSelectionContext.observePriceSelectionItem()
                .distinctUntilChanged { sizeVariantItem -> sizeVariantItem.offerDuration }
                .map { Intent.ExpirationDateSetIntent(it.offerDuration) }

            // All branches are merged into one intent stream. An error from any branch terminates
            // the whole merged stream.
            Observable.mergeArray<Intent>(setExpirationDateMap, scrollChange, reset,
                currentState, unload, loadProduct,
                delayState, submitButtonState, sellNow1, offerDuration,
                finish, load, confirmPrice, updatePrice, newFeesInfo, cancel, loadOffers, submitWant)
        }
    }


    /**
     * Ignores modelClass and returns the component's view model with an unchecked cast, so it
     * should only be asked for PriceSelectionViewModel.
     */
    class Factory(private val component: PriceSelectionComponent) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getViewModel() as T
        }
    }
}

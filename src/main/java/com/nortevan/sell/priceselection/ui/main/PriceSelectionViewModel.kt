/*
 * Runs a price-selection screen as intent-driven state. Construction initializes
 * PriceSelectionContext. The initialState Callable then reads the context's current item, emits a
 * ScrollPriceEvent and builds the first ViewState with formatted earnings and commission.
 * processIntents splits one shared intent stream, plus several subscriptions to the context's
 * itemChanges(), into helper pipelines that each receive this view model; reducer maps each
 * resulting Intent onto a copy of the previous ViewState. One-off effects reach the view through
 * events(), and Factory builds the instance through the component's Creator.
 */
package com.nortevan.sell.priceselection.ui.main

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nortevan.commons.utils.toOptionalInt
import com.nortevan.flyknit.BaseViewModel
import com.nortevan.producttemplate.product.Product
import com.nortevan.sell.models.MultiProduct
import com.nortevan.sell.priceselection.PriceSelectionComponent
import com.nortevan.sell.priceselection.domain.context.PriceSelectionContext
import com.nortevan.sell.priceselection.domain.interactors.UserCacheInteractor
import com.nortevan.sell.priceselection.models.HashMarkViewData
import com.nortevan.sell.priceselection.models.MessageState
import com.nortevan.sell.priceselection.models.PriceSelectionData
import com.nortevan.sell.priceselection.models.SubmitButtonState
import com.nortevan.user.User
import io.reactivex.Observable
import timber.log.Timber
import java.text.DecimalFormat
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Resources and isOfferFlow only reach priceSelectionContext.initialize; after that, the rest of
 * the class reads item data only through the context.
 */
class PriceSelectionViewModel(
    private val priceSelectionContext: PriceSelectionContext,
    private val userCacheInteractor: UserCacheInteractor,
    private val priceSelectionData: PriceSelectionData,
    private val isOfferFlow: Boolean,
    private val resources: Resources,
) : BaseViewModel<PriceSelectionViewModel.Event, PriceSelectionViewModel.ViewState, PriceSelectionViewModel.Intent>() {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so the context is
     * initialized before eventSubject and the formats are created and before initialState can call
     * currentItem().
     */
    init {
        priceSelectionContext.initialize(priceSelectionData, resources, isOfferFlow)
    }

    /**
     * Carries one-off Events, such as the scroll position and load errors from initialState;
     * callers only see it through events().
     */
    private val eventSubject = io.reactivex.subjects.a.create<Event>()
    /**
     * Drops trailing zeros and is used for the commission rate, so 0.095 becomes 9.5 and prints
     * "9.5", and 0.1 prints "10".
     */
    private val decimalFormat = DecimalFormat("##.##")
    /**
     * Always prints two decimals and is used for money, so 1234 cents becomes 12.34 and prints
     * "12.34", and 500 cents prints "5.00".
     */
    private val priceFormat = DecimalFormat("##.00")

    /**
     * Deferred in a Callable so nothing is read until the caller of initialStateProvider() invokes
     * it. Any exception inside becomes a ShowError event plus a default ViewState instead of
     * propagating.
     */
    private val initialState: Callable<ViewState> = Callable {
        try {
            val currentState = priceSelectionContext.currentItem().c()
            val hashMarkData = currentState.hashMarkViewData

            // Starting price and the price of the first hash mark
            val price = if (currentState.currentPriceCents > 0) {
                // A positive current price wins. The !! throws when hashMarkData is null, and the
                // catch below handles that.
                Pair(currentState.currentPriceCents, hashMarkData?.startPriceCents!!)
            } else if ((hashMarkData?.preferredPriceCents ?: 0) > 0) {
                Pair(hashMarkData?.preferredPriceCents!!, hashMarkData!!.startPriceCents)
            } else if ((hashMarkData?.alternatePriceCents ?: 0) > 0) {
                Pair(hashMarkData?.alternatePriceCents!!, hashMarkData!!.startPriceCents)
            } else {
                // No candidate is positive, so the current price (zero or negative) is kept and
                // the scroll quantity can come out zero or negative.
                Pair(currentState.currentPriceCents, hashMarkData?.startPriceCents!!)
            }

            // Number of steps from the first hash mark to the chosen price, with integer division
            // truncating, e.g. (15000 - 10000) / 500 = 10. A zero stepCents throws, and the catch
            // handles it.
            val quantity = (price.first - price.second) / hashMarkData!!.stepCents
            // Emitted before the state is returned, so the scroll position is queued ahead of the
            // first ViewState.
            eventSubject.b(Event.ScrollPriceEvent(quantity))

            // Float division turns cents into units before formatting, e.g. 1999 becomes 19.99 and
            // prints "19.99".
            fun getPrice(cents: Int) = priceFormat.format((cents / 100f))

            fun getPercentage(percentage: Float) =
                decimalFormat.format((percentage * 100))

            ViewState(
                isLoading = false,
                productName = currentState.productName,
                isOffer = currentState.isOffer,
                isFashionProduct = currentState.isFashionProduct,
                showCurrencyConversionDisclaimer = currentState.showCurrencyConversionDisclaimer,
                offerDuration = currentState.offerDuration,
                size = currentState.size,
                shoeConditionResourceId = currentState.shoeConditionResourceId,
                defectsString = currentState.defectsString,
                boxConditionResourceId = currentState.boxConditionResourceId,
                pictureUrl = currentState.pictureUrl,
                existingPriceCents = currentState.existingPriceCents,
                currentPriceCents = currentState.currentPriceCents,
                convertedCurrency = currentState.convertedCurrency,
                highestOfferCents = currentState.highestOfferCents,
                lowestPriceCents = currentState.lowestPriceCents,
                hashMarkViewData = currentState.hashMarkViewData,
                messageState = currentState.messageState,
                sellerEarnings = currentState.sellerEarnings?.let { getPrice(it) },
                commissionRate = currentState.commissionRate?.let { getPercentage(it) },
                sellerFeeCents = currentState.sellerFeeCents,
                showTransactionDisclaimer = currentState.showTranscationDisclaimer,
                priceData = currentState.priceData,
                submitButtonState = currentState.submitButtonState,
                refreshOfferDuration = true,
                refreshExpirationDateLayout = false
            )
        } catch (e: Exception) {
            // Errors are only logged at debug level here; the user-facing report is the ShowError
            // below.
            Timber.d(e)
            // Sends the underlying cause when one exists, so a wrapped failure surfaces as its
            // original exception.
            eventSubject.b(
                Event.ShowError(
                    e.cause ?: e
                )
            )
            // All-default state with isLoading false, so the screen stops loading even though no
            // item data was read.
            ViewState()
        }
    }

    /**
     * Pure copy-based reducer. Most branches reset both refresh flags to false, so a true flag
     * lasts for a single state emission. ShowExpirationLayoutIntent is the exception: it sets the
     * layout flag and leaves refreshOfferDuration as it was.
     */
    private val reducer: (previousState: ViewState, newIntent: Intent) -> ViewState =
        { previousState, newIntent ->
            when (newIntent) {
                is Intent.PriceChangeIntent -> previousState.copy(
                    currentPriceCents = newIntent.currentPriceCents,
                    convertedCurrency = newIntent.convertedCurrency,
                    sellerEarnings = newIntent.sellerEarningsCents?.let { priceFormat.format((it / 100f)) },
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                is Intent.MessageStateChangeIntent -> previousState.copy(
                    messageState = newIntent.messageState,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                is Intent.SubmitButtonStateChangeIntent -> previousState.copy(
                    submitButtonState = newIntent.submitButtonState,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                is Intent.ShowExpirationLayoutIntent -> previousState.copy(
                    refreshExpirationDateLayout = true
                )
                is Intent.ExpirationDateSetIntent -> previousState.copy(
                    offerDuration = newIntent.offerDuration,
                    refreshOfferDuration = true,
                    refreshExpirationDateLayout = false
                )
                is Intent.ShowLoadingIntent -> previousState.copy(
                    isLoading = true,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                is Intent.ResetOfferIntent -> previousState.copy(
                    isLoading = false,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                is Intent.ClearErrorIntent -> previousState.copy(
                    isLoading = false,
                    refreshOfferDuration = false,
                    refreshExpirationDateLayout = false
                )
                else -> {
                    // Every other intent, such as LoadIntent, NoOpIntent or ScrollChangeIntent,
                    // leaves the data alone and only clears the one-shot flags.
                    previousState.copy(
                        refreshOfferDuration = false,
                        refreshExpirationDateLayout = false
                    )
                }
            }
        }

    /**
     * hide() keeps callers from casting back to the subject and pushing their own events.
     */
    override fun events(): Observable<Event> = eventSubject.hide()

    /**
     * Each helper is built with this, so it runs against this view model instance.
     */
    override fun processIntents(obs: Observable<Intent>): Observable<Intent> {
        // publish shares one upstream subscription among every filter composed on intents below,
        // so each intent is delivered once to all of them.
        return obs.publish { intents ->
            Observable.N(
                intents.compose(LoadIntentFilter)
                    .v(DefaultEventEmitter(this))
                    .M(IntentToHandledMapper),
                intents.compose(ScrollChangeIntentFilter)
                    .A(ScrollChangeFlow(this)),
                intents.compose(BackIntentFilter)
                    .A(ConfirmPriceFlow(this)),
                priceSelectionContext.itemChanges()
                    .s { it.currentPriceCents.toOptionalInt() }
                    .M(ItemToPriceMapper),
                intents.compose(PriceIncrementIntentFilter)
                    .A(CheckoutFlow(this)),
                intents.compose(ConfirmSubmitIntentFilter)
                    .A(SubmitSelectionHandler(this))
                    .v(ShowCameraEmitter(this))
                    .M(PairToHandledMapper),
                priceSelectionContext.itemChanges()
                    .s { it.currentPriceCents.toOptionalInt() }
                    .f0(PriceSelectionDebouncer),
                priceSelectionContext.itemChanges()
                    .s { it.submitButtonState }
                    .M(ItemToSubmitButtonMapper),
                priceSelectionContext.itemChanges()
                    .s { it.submitButtonState }
                    .m(500, TimeUnit.MILLISECONDS)
                    .M(SellNowStateMapper),
                priceSelectionContext.itemChanges()
                    .s { it.offerDuration }
                    .M(ExpirationDateSetMapper),
                intents.compose(SaveIntentFilter)
                    .v(FinishEventEmitter(this)),
                intents.compose(ResetIntentFilter)
                    .v(CloseEventEmitter(this)),
                intents.compose(ScreenShownIntentFilter)
                    .H(RefreshProductHandler(this))
                    .y(PositiveQuantityPredicate)
                    .v(FirstQuantityEventEmitter(this))
                    .M(NoOpIntentFromItemMapper),
                intents.compose(RetryIntentFilter)
                    .H(RetryRefreshHandler(this))
                    .y(RetryResultPredicate)
                    .v(SecondQuantityEventEmitter(this))
                    .M(RetryNoOpIntentMapper),
                intents.compose(RefreshIntentFilter)
                    .v(ReloadEventSender(this))
                    .M(NoOpIntentMapper),
                intents.compose(ExpirationDateSelectedIntentFilter)
                    .A(ExpirationDateSelectedHandler(this))
            )
        }
    }

    /**
     * Returns the same Callable every time, so each call rereads the context's current item.
     */
    override fun initialStateProvider(): Callable<ViewState> = initialState

    override fun stateReducer(): (previousState: ViewState, newIntent: Intent) -> ViewState = reducer

    /**
     * All fields default, so ViewState() is the fallback state used when loading fails.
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

        val priceData: List<*>? = null,

        //Submit button
        val submitButtonState: SubmitButtonState? = null,

        //Offer duration
        val refreshOfferDuration: Boolean? = null,

        //Show expiration UI
        val refreshExpirationDateLayout: Boolean? = null
    )

    /**
     * Inputs to the reducer. Object members carry no data, and data classes carry the values the
     * reducer copies into ViewState.
     */
    sealed class Intent {
        object LoadIntent : Intent()

        object BackIntent : Intent()

        object PriceIncrementIntent : Intent()

        object ClearErrorIntent : Intent()

        object ResetIntent : Intent()

        object ShowLoadingIntent : Intent()

        object RetryIntent : Intent()

        object NoOpIntent : Intent()

        object ConfirmSubmitIntent : Intent()

        object ResetOfferIntent : Intent()

        data class ScrollChangeIntent(val scrollValue: Int) : Intent()

        object SaveIntent : Intent()

        object RefreshIntent : Intent()

        data class ShowExpirationLayoutIntent(val show: Boolean) : Intent()

        data class ExpirationDateSelectedIntent(
            private var offerDuration: Int? = null,
            private var resetOfferStartTime: Boolean = false,
        ) : Intent()

        data class ExpirationDateSetIntent(val offerDuration: Int?) : Intent()

        data class MessageStateChangeIntent(val messageState: MessageState?) : Intent()

        data class SubmitButtonStateChangeIntent(val submitButtonState: SubmitButtonState) : Intent()

        /**
         * Cents values are raw; the reducer formats sellerEarningsCents into text.
         */
        data class PriceChangeIntent(
            val currentPriceCents: Int,
            val convertedCurrency: String?,
            val sellerEarningsCents: Int?,
        ) : Intent()

        object ScreenShownIntent : Intent()
    }

    /**
     * One-off effects sent through events() rather than stored in ViewState, so they are not
     * replayed as part of the state.
     */
    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()

        data class ShowCameraActivity(val productEntity: Product, val user: User) : Event()

        data class ShowMultiSizesActivity(val productEntity: Product, val user: User) : Event()

        data class ShowBuyUsedProductActivity(val productEntity: Product) : Event()

        data class FinishConfirmPrice(val productEntity: Product, val user: User) : Event()

        data class FinishTrustedSeller(val productEntity: Product, val user: User) : Event()

        data class FinishMultiProduct(val multiProduct: MultiProduct, val priceCents: Int) : Event()

        /**
         * scrollPosition is the hash-mark step count computed in initialState.
         */
        data class ScrollPriceEvent(val scrollPosition: Int) : Event()

        object CloseEvent : Event()

        object DismissEvent : Event()

        object CancelEvent : Event()

        object ShowFeeScreenEvent : Event()

        data class ShowConfirmPriceDialog(val currentPriceCents: Int) : Event()
    }

    /**
     * Supplied by PriceSelectionComponent.viewModelCreator() and used by Factory to pass the
     * runtime arguments.
     */
    interface Creator {
        fun create(
            priceSelectionData: PriceSelectionData,
            isOfferFlow: Boolean,
            resources: Resources,
        ): PriceSelectionViewModel
    }

    class Factory(
        private val component: PriceSelectionComponent,
        private val priceSelectionData: PriceSelectionData,
        private val isOfferFlow: Boolean,
        private val resources: Resources,
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the result of the unchecked cast is always a
         * PriceSelectionViewModel, so callers must ask for that class or fail with a
         * ClassCastException where the value is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return component.viewModelCreator()
                .create(priceSelectionData, isOfferFlow, resources) as T
        }
    }
}

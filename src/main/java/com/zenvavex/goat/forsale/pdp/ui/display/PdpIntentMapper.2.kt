/*
 * Turns one stream of PdpAction intents into one merged stream of result actions. Each branch
 * filters the shared intents with its own transformer. Most branches then run a viewModel side
 * effect in doOnNext and map or flatMap the intent to a result action. Every branch subscribes to
 * intents on its own. The injected observables and viewModel.handleProductTapEvents feed the same
 * output but do not depend on these filters.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * The injected observables are merged into the output untouched, so what they emit does not depend
 * on the intents passed in.
 */
class PdpIntentMapper(
    private val recommendedProducts: Observable<PdpAction>,
    private val recommendedCollections: Observable<PdpAction>,
    private val viewModel: NewProductDisplayViewModel,
    private val fetchMicropost: Observable<PdpAction>,
    private val fetchObs: Observable<PdpAction>
) : Function1<Observable<PdpAction>, ObservableSource<PdpAction>> {

    /**
     * Each call builds new chains; no filter, tracking or load runs until the returned source is
     * subscribed.
     */
    override fun invoke(intents: Observable<PdpAction>): ObservableSource<PdpAction> {
        // onErrorReturn sits outside the flatMap, so an error while loading ids replaces the rest
        // of this branch with a single event.
        val wantedIds = intents.compose(AnalyticsEventFilter).flatMap(LoadWantedIdsLambda(viewModel)).map(WantedIdsToEventLambda).onErrorReturn(ErrorToEventLambda)
        val ownership = intents.compose(OwnershipIntentFilter).flatMap(OwnershipQueryLambda(viewModel)).map(OwnBooleanToEventLambda).onErrorReturn(IgnoreThrowableLambda)
        // startWith makes a fetch run as soon as this is subscribed, with no user input.
        // onErrorReturn emits one fallback action for the failed fetch only, so later fetch
        // intents are still mapped.
        val fetchAll = intents.compose(FetchAllIntentFilter).startWith(PdpAction.RetryClicked).flatMap { intent -> Observable.just(intent).flatMap(FetchAllMergeMapper(fetchMicropost, fetchObs)).onErrorReturn(FetchAllErrorLambda) }
        // The error handler wraps the whole chain here, not each fetch as in fetchAll above, so
        // the first failure ends this branch after one BuyErrorMapper action.
        val micropostFetch = intents.compose(MicropostFetchIntentFilter).flatMap(FetchMergeMapper(fetchMicropost)).onErrorReturn(BuyErrorMapper)
        val logScroll = intents.compose(LogScrollIntentFilter).doOnNext(TrackEventLambda(viewModel)).map(LogScrollResultLambda)
        // doOnNext runs before map, so the buy click is tracked before its result action is
        // emitted.
        val buyClick = intents.compose(BuyClickIntentFilter).doOnNext(TrackBuyClickLambda(viewModel)).map(BuyClickResultLambda)
        val microWithReview = intents.compose(MicroWithReviewIntentFilter).doOnNext(TrackSecondAnalyticsEvent(viewModel)).flatMap(SubmitIntentMapper(viewModel)).onErrorReturn(ThrowableToErrorMapper)
        val screenOpened = intents.compose(ScreenOpenedIntentFilter).doOnNext(EmitScreenOpenedTracking(viewModel)).map(ResolveSellerAction(viewModel)).onErrorReturn(MapErrorToResult)
        val buyBox = intents.compose(BuyBoxIntentFilter).doOnNext(TrackBuyBoxQuantityLambda(viewModel)).map(MapToObjectConstant)

        // Each upstream item resolves a single, whose result is mapped back to an action
        val loadGallery =
            ObservableTransformer<PdpAction, PdpAction> { up: Observable<PdpAction> ->
                up
                    .flatMapSingle(GalleryPairLoaderLambda(viewModel))
                    .map(IgnorePairLambda)
            }
        // flatMapSingle runs loads side by side, so a later intent's result can arrive before an
        // earlier one's.
        val loadPairs =
            ObservableTransformer<PdpAction, PdpAction> { up: Observable<PdpAction> ->
                up
                    .flatMapSingle(LoadPairsLambda(viewModel))
                    .map(MapPairToNoOpLambda)
            }

        val shareIntents = intents.compose(OfTypeShareFilter)
        // Share intents are tracked first and then go through loadGallery, so each share emits
        // after its gallery pair resolves.
        val withShare =
            shareIntents
                .doOnNext(TrackShareEventLambda(viewModel))
                .compose(loadGallery)

        // throttleFirst keeps the first tap and drops the others for 500 ms. Taps at 0, 200 and
        // 600 ms let 0 and 600 through. Tracking comes after the throttle, so dropped taps are
        // never tracked.
        val throttledShare =
            intents.compose(OfTypeImageTapFilter)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext(EmitImageTracking(viewModel))
                .map(MapImageTapToReview)
                .compose(loadPairs)

        // Same throttle and pair load as throttledShare, but with no map step, so the intent
        // itself goes into loadPairs.
        val imageNoOp =
            intents.compose(OfTypeImageFilter)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .doOnNext(EmitReviewTracking(viewModel))
                .compose(loadPairs)

        val sellerNoOp = intents.compose(OfTypeSellerFilter).doOnNext(TrackSellerLambda(viewModel)).map(SellerResultLambda)
        val wishlist = intents.compose(OfTypeWishlistFilter).doOnNext(EmitWishlistTracking(viewModel)).flatMap(FlatMapRefreshMapper(viewModel))
        val loadMainScreen = intents.compose(OfTypeProductTapFilter).doOnNext(EmitUnitOnEventListener(viewModel)).map(MapToUnitResultOnTap)
        val impression = intents.compose(OfTypeReviewFilter).doOnNext(TrackFirstAnalyticsEvent(viewModel)).flatMap(LoadProductTemplateMapper(viewModel)).map(ProductToSuccessMapper)
        val pdpTap = intents.compose(PdpTapIntentFilter).doOnNext(AnalyticsTrackingConsumer(viewModel)).map(BuyClickRouter(viewModel)).onErrorReturn(ActionErrorMapper)
        val buyNowTap = intents.compose(BuyNowTapIntentFilter).doOnNext(ActionDispatchConsumer(viewModel)).map(NoOpEventLambda)
        // No side effect or mapping: matching intents are echoed into the output as they arrive.
        val wishlistTap = intents.compose(WishlistTapIntentFilter)
        // Like dismissKeyboard and wishlistTap, this passes the intent through unchanged after the
        // tracking call.
        val voice = intents.compose(BuyEventFilter).doOnNext(EmitTrackingOnEvent(viewModel))
        val dismissKeyboard = intents.compose(ActionEventFilter).doOnNext(EmitAddToBagSignal(viewModel))
        val shopNow = intents.compose(SheetEventFilter).doOnNext(EmitFavoriteSignal(viewModel)).map(MapToUnitResultOnShare)
        // A 300 ms window: sort intents within 300 ms of one that passed are dropped before
        // tracking.
        val sort = intents.compose(SortIntentFilter).throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext(EmitSizeSelectSignal(viewModel)).map(MapToUnitResultOnSize)
        val refresh = intents.compose(RefreshIntentFilter).flatMap(ProductLoadMapper(viewModel))
        val destroy = intents.compose(DestroyIntentFilter).doOnNext(PublishEventLambda(viewModel)).map(DestroyResultLambda)

        // mergeArray subscribes to every source at once, so the startWith in fetchAll starts its
        // fetch here. Results interleave in the order they are emitted, and the output completes
        // only after every source completes.
        return Observable.mergeArray(
            recommendedProducts,
            recommendedCollections,
            viewModel.handleProductTapEvents(intents),
            pdpTap,
            screenOpened,
            impression,
            loadMainScreen,
            wishlist,
            sellerNoOp,
            buyBox,
            logScroll,
            buyClick,
            fetchAll,
            micropostFetch,
            withShare,
            throttledShare,
            imageNoOp,
            microWithReview,
            buyNowTap,
            wishlistTap,
            voice,
            dismissKeyboard,
            shopNow,
            sort,
            refresh,
            wantedIds,
            ownership,
            destroy
        )
    }
}

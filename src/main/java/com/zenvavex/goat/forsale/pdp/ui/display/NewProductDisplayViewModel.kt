/*
 * Runs a product display page as a state machine. bindIntents merges view intents with repository
 * streams for the product, microposts, recommendations, collections, connectivity and buy bar taps
 * into one PdpAction stream, and getReducer folds each action into an immutable
 * ProductDisplayViewState that starts from the constructor's slug and image url. One-off effects,
 * such as want size editing, authorization or a cancel when connectivity drops, go out through
 * eventsSubject and are exposed by bindEvents. The private state extensions split the
 * recommendation and on-feet photo lists into pages, widen them on request and adjust a loaded
 * product's attributes. A shared flag keeps the page view impression to one per view model across
 * both product pipelines.
 */
package com.zenvavex.goat.forsale.pdp.ui.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.forsale.R
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.domain.ProductDisplayRepository
import com.zenvavex.goat.forsale.pdp.domain.model.AttributeType
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState.OnFeetPhotosState
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState.RecommendedProduct
import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState.RecommendedProductsState
import com.zenvavex.goat.network.NetworkConnectivity
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.resources.ResourceProvider
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.pdpView
import com.nortevan.analytics.surpriseDropViewedEvent
import com.nortevan.analytics.wantTap
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.BuyBarSheetStateListener
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.math.min

/**
 * The constructor arguments are fixed for the instance. surpriseDropId picks which pipeline
 * bindIntents builds, fromLocation only feeds analytics, and imageUrl only seeds the initial
 * state.
 */
class NewProductDisplayViewModel(
    val slug: String,
    private val fromLocation: String?,
    private val imageUrl: String?,
    private val surpriseDropId: String?,
    val productDisplayContext: ProductDisplayRepository,
    val buyBarSheetContext: BuyBarSheetStateListener,
    val userCache: UserCache,
    val analyticsLogger: AnalyticsListener,
    val featureFlagManager: FeatureFlagManager,
    val resourcesProvider: ResourceProvider,
    val shoppingRegionInteractor: CountryProvider
) : StateViewModel<ProductDisplayViewState, PdpAction, DisplayAction>() {

    /**
     * The view model owns this subject and pushes one-off DisplayAction events into it from the
     * network and want tap branches; a PublishSubject does not replay events sent before the view
     * subscribes.
     */
    val eventsSubject = PublishSubject.create<DisplayAction>()

    /**
     * The flag starts true and is cleared by whichever product pipeline tracks the first emission,
     * so repeated product display emissions do not log more page views.
     */
    private var shouldTrackImpression = true

    /**
     * Only the slug and the passed image url are set at first, so the page can show the image
     * before the product template arrives.
     */
    override fun getInitialStateCallable(): Callable<ProductDisplayViewState> = Callable {
        ProductDisplayViewState(
            slug = slug,
            productImageUrl = imageUrl
        )
    }

    /**
     * The reducer returns a new state per action and never mutates the previous one. Any action
     * without a branch, such as UnitResult, leaves the state unchanged, which is why side-effect
     * streams map to UnitResult.
     */
    override fun getReducer(): (ProductDisplayViewState, PdpAction) -> ProductDisplayViewState = { previous, intent ->
        when (intent) {
            is PdpAction.CloseClicked -> previous.copy(refreshCount = previous.refreshCount.inc())
            is PdpAction.CollectionCarouselIntent -> previous.copy(
                collectionCarousel = intent.collectionCarousel
            )
            is PdpAction.RelatedSearches -> previous.withRecommendedProducts(intent.recommendedProducts.filterNotNull())
            is PdpAction.SeeMoreRecommendedSelected -> previous.withExpandedRecommendations()
            is PdpAction.ProductTemplateError -> previous.copy(
                productTemplateError = intent.error
            )
            is PdpAction.ProductTemplateUpdated -> previous.withProductLoaded(intent)
            is PdpAction.Microposts -> previous.withMicroposts(intent)
            // PageLoaded shows every loaded micropost through withMicropostsRefreshed, dropping
            // the see more step.
            PdpAction.PageLoaded -> previous.withMicropostsRefreshed()
            is PdpAction.WantsLoaded -> {
                val wantedIdsAfter = intent.wantsId

                val displayId = previous.productDisplay?.id

                // A wanted result that arrives before the recommended products marks none of them.
                val currentList = previous.recommendedProductsState?.allRecommendedProducts.orEmpty()

                // We take the result and look for changes in existence of the value in the set of
                // wanted IDs...
                val updatedRecommendedProducts = currentList.map { item ->
                    val isWanted = wantedIdsAfter.contains(item.id)
                    item.copy(
                        isWantedByUser = isWanted
                    )
                }
                // The list is paged from the start again. With NUMBER_TO_SHOW at 4, ten products
                // that had eight visible become a middle state showing four. Four or fewer show
                // all of them with no see more.
                val newRec = if (updatedRecommendedProducts.isNotEmpty()
                    && updatedRecommendedProducts.size > NUMBER_TO_SHOW) {
                    RecommendedProductsState.RecommendedProductsMiddleState(
                        allRecommendedProducts = updatedRecommendedProducts,
                        visibleRecommendedProducts = updatedRecommendedProducts.subList(0, NUMBER_TO_SHOW)
                    )
                } else {
                    RecommendedProductsState.RecommendedProductsNoSeeMoreState(
                        allRecommendedProducts = updatedRecommendedProducts,
                        visibleRecommendedProducts = updatedRecommendedProducts
                    )
                }
                // If the product has not loaded yet, productDisplay stays null. Otherwise isWanted
                // is true only when the product id is in the wanted set.
                val newPD = previous.productDisplay?.copy(
                    isWanted = wantedIdsAfter.contains(displayId)
                )

                previous.copy(
                    productDisplay = newPD,
                    recommendedProductsState = newRec
                )
            }
            is PdpAction.OwnsLoaded -> previous.copy(
                productDisplay = previous.productDisplay?.copy(isUserOwn = intent.isOwn)
            )
            is PdpAction.OwnSizeUpdateIntent -> previous.copy(
                productDisplay = intent.productDisplay
            )
            // Clearing the error lets the view leave its error display; fresh product data still
            // has to come from the observed streams.
            PdpAction.RetryClicked -> previous.copy(
                productTemplateError = null
            )
            is PdpAction.ActiveSurpriseDrop -> previous.copy(
                productDisplay = intent.productDisplay
            )
            PdpAction.FavoriteEvent -> previous.copy()
            is PdpAction.OwnSizeUpdateIntent -> previous.copy(productDisplay = intent.productDisplay)
            is PdpAction.ActiveSurpriseDrop -> previous.copy(productDisplay = intent.productDisplay)
            else -> previous
        }
    }

    /**
     * hide() exposes the events without letting subscribers cast back to the subject and emit into
     * it.
     */
    override fun bindEvents(): Observable<DisplayAction> = eventsSubject.hide()

    override fun bindIntents(obs: Observable<PdpAction>): Observable<PdpAction> {
        // publish shares one subscription to the intents between both branches. A size guide tap
        // expands the buy bar sheet and a zoom tap collapses it; both become UnitResult, so the
        // reducer keeps the state as it is.
        val buyBarStateChangeObs = obs.publish { buyBarStateIntents ->
            Observable.merge(
                buyBarStateIntents.ofType(PdpAction.SizeGuideClicked::class.java)
                    .doOnNext { buyBarSheetContext.onSheetStateChanged(BuyBarSheetState.STATE_EXPANDED) }
                    .map<PdpAction> { PdpAction.UnitResult },
                buyBarStateIntents.ofType(PdpAction.ZoomClicked::class.java)
                    .doOnNext { buyBarSheetContext.onSheetStateChanged(BuyBarSheetState.STATE_COLLAPSED) }
                    .map<PdpAction> { PdpAction.UnitResult }
            )
        }

        // With a surprise drop id, only the raw intents, a single latest product fetch and the buy
        // bar handling are merged. The connectivity, recommendation, collection, micropost,
        // preload and sync streams are not started in this case.
        if (surpriseDropId != null) {
            val surpriseDropObs = productDisplayContext.getLatestProductDisplay()
                .toObservable()
                .doOnNext { productDisplay ->
                    if (shouldTrackImpression) {
                        // A usedForSaleCount of zero or less makes isFirstProduct true; for
                        // example, a count of 0 gives true and a count of 3 gives false.
                        val isFirstProduct = productDisplay.usedForSaleCount <= 0
                        // When no source location was passed, this pipeline reports its own
                        // fallback label, which differs from the label the regular product
                        // pipeline uses.
                        val from = fromLocation ?: "Black Friday"
                        val currency = productDisplay.id.toString()
                        val zipcode = productDisplay.releaseState.toString()
                        val isSoldOut = productDisplay.productCategory.isValidButNonShoeProductCategory()
                        val promoCodeText = productDisplay.brandName ?: ""

                        analyticsLogger.track(
                            pdpView(
                                slug,
                                "",
                                from,
                                0,
                                currency,
                                zipcode,
                                isFirstProduct,
                                isSoldOut,
                                promoCodeText
                            )
                        )

                        // The surprise drop viewed event is logged only alongside the first page
                        // view, so it also fires at most once per view model.
                        analyticsLogger.track(
                            surpriseDropViewedEvent(
                                slug,
                                surpriseDropId
                            )
                        )
                        shouldTrackImpression = false
                    }
                }
                .map<PdpAction> { PdpAction.ProductTemplateUpdated(it) }
                .onErrorReturn { PdpAction.UnitResult }
            // A failed fetch becomes a single UnitResult, so the merged stream keeps running on
            // the user's intents and buy bar taps.
            return Observable.merge(obs, surpriseDropObs, buyBarStateChangeObs)
        }

        // Only transitions to disconnected pass the filter. Each one sends Cancelled to the view
        // and yields a UnitResult that the reducer ignores.
        val networkObs = NetworkConnectivity.connectivityChanges()
            .filter { isConnected -> !isConnected }
            .doOnNext {
                eventsSubject.onNext(DisplayAction.Cancelled)
            }
            .map { PdpAction.UnitResult }

        // Every product display emission starts a new recommendations fetch. flatMap does not
        // cancel earlier fetches, so overlapping results reach the reducer in the order they
        // complete. Once any error occurs, this stream emits one UnitResult and ends.
        val recommendedProductsObs = productDisplayContext.observeProductDisplay()
            .flatMap { productDisplay ->
                val validButNonShoeProductCategory = productDisplay.productCategory.isValidButNonShoeProductCategory()
                productDisplayContext.getRecommendations()
                    .toObservable()
                    .map<PdpAction> {
                        // The mapper gets the category flag worked out from the product that
                        // started this fetch.
                        RecommendedProductsMapper(validButNonShoeProductCategory)(it)
                    }
            }
            .onErrorReturn { PdpAction.UnitResult }

        // Collections are fetched only for products whose category passes
        // isValidButNonShoeProductCategory; other products produce no collection action.
        val recommendedCollectionsObs = productDisplayContext.observeProductDisplay()
            .filter { it.productCategory.isValidButNonShoeProductCategory() }
            .flatMap {
                productDisplayContext.getCollections()
                    .toObservable()
                    .map<PdpAction> { collections -> RecommendedCollectionsMapper(this@NewProductDisplayViewModel)(collections) }
            }
            .onErrorReturn { PdpAction.UnitResult }

        // Preload loads the template into the store that productDisplayObs observes; its failure is
        // the template's error. Sync contributes no state changes. A failure becomes an action, so
        // it does not end the merged intent stream.
        val preloadObs = productDisplayContext.refreshMicroposts()
            .toObservable<PdpAction>()
            .onErrorReturn { PdpAction.ProductTemplateError(it) }

        // Clearing the cache completes without items. Only its failure yields an action, and that
        // action is UnitResult.
        val syncObs = productDisplayContext.clearCache()
            .toObservable<PdpAction>()
            .onErrorReturn { PdpAction.UnitResult }

        // Each product emission becomes ProductTemplateUpdated, and the first one is also tracked
        // the same way as in the surprise drop pipeline, with its own fallback source.
        val productDisplayObs = productDisplayContext.observeProductDisplay()
            .doOnNext { productDisplay ->
                if (shouldTrackImpression) {
                    val isFirstProduct = productDisplay.usedForSaleCount <= 0
                    val from = fromLocation ?: "product_template_page"
                    val currency = productDisplay.id.toString()
                    val zipcode = productDisplay.releaseState.toString()
                    val isSoldOut = productDisplay.productCategory.isValidButNonShoeProductCategory()
                    val promoCodeText = productDisplay.brandName ?: ""

                    analyticsLogger.track(
                        pdpView(
                            slug,
                            "",
                            from,
                            0,
                            currency,
                            zipcode,
                            isFirstProduct,
                            isSoldOut,
                            promoCodeText
                        )
                    )
                    // Clearing the flag here also stops tracking in the other pipeline, because
                    // both read the same field.
                    shouldTrackImpression = false
                }
            }
            .map<PdpAction> { PdpAction.ProductTemplateUpdated(it) }
            .onErrorReturnItem(PdpAction.UnitResult)
            .onErrorReturn { PdpAction.ProductTemplateError(it) }

        // Each micropost list from the repository replaces the on-feet photo state through
        // withMicroposts.
        val micropostsObs = productDisplayContext.observeMicroposts()
            .map<PdpAction> { PdpAction.Microposts(it) }
            .onErrorReturn { PdpAction.UnitResult }

        // The view intents are published so they are subscribed once and shared between plain
        // forwarding, the want tap mapping, the sell tap (BackPressed) resolved to a sell action and the
        // own tap (ProductTapEvent) resolved to the owns sheet.
        val viewIntentsObs = obs.publish { viewIntents ->
            Observable.mergeArray(
                viewIntents,
                recommendedProductsObs,
                recommendedCollectionsObs,
                preloadObs,
                syncObs,
                viewIntents.mapProductTapEvents(),
                viewIntents.ofType(PdpAction.BackPressed::class.java)
                    .doOnNext(EmitScreenOpenedTracking(this))
                    .map(ResolveSellerAction(this))
                    .onErrorReturn { PdpAction.UnitResult },
                viewIntents.compose(OfTypeReviewFilter)
                    .doOnNext(TrackFirstAnalyticsEvent(this))
                    .flatMap(LoadProductTemplateMapper(this))
                    .map(ProductToSuccessMapper)
            )
        }

        // Each of the two publish blocks subscribes to the intents on its own, so every view
        // intent reaches both the buy bar handling and the view intent branches.
        return Observable.mergeArray(
            viewIntentsObs,
            micropostsObs,
            productDisplayObs,
            buyBarStateChangeObs,
            networkObs
        )
    }

    /**
     * The factory delegates construction to the component, which supplies the view model with its
     * dependencies.
     */
    class Factory(private val component: ProductDisplayComponent) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The requested class is not checked; the component's view model is returned as whatever T
         * the caller asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val vm = component.viewModel()
            return vm as T
        }

    }

    /**
     * Each want tap is tracked with the product id and gender from the action, then routed by
     * login state. It always resolves to UnitResult, because the wanted flags change only through
     * a later WantsLoaded.
     */
    private fun Observable<PdpAction>.mapProductTapEvents(): Observable<PdpAction> {
        return ofType(PdpAction.WantClicked::class.java)
            .map<PdpAction> { (id, gender) ->
                analyticsLogger.track(
                    wantTap(
                        gender,
                        id.toString(),
                        "pdp", "")
                )

                // Login is checked at the moment of each tap, so a user who signs in later goes
                // straight to size editing on the next tap.
                if (productDisplayContext.isLoggedIn()) {
                    eventsSubject.onNext(DisplayAction.EditWantsSizes(id, gender))
                } else {
                    eventsSubject.onNext(DisplayAction.Authorization(slug))
                }
                PdpAction.UnitResult
            }
    }

    /**
     * Builds the gallery from the micropost pictures or, otherwise, from the product images,
     * marking the first product image.
     */
    private fun buildGalleryItems(
        productMicropostPair: Pair<ProductDisplay, List<MicropostModel>>,
        fromMicropost: Boolean
    ): List<GalleryItem> {
        val (product, microposts) = productMicropostPair
        val items = ArrayList<GalleryItem>()
        if (fromMicropost) {
            for (micropost in microposts) {
                items.add(GalleryItem(product.slug, micropost.slug, micropost.pictureUrl))
            }
        } else {
            // Only the first product picture is marked as primary, and micropost items never are.
            product.allPictures.forEachIndexed { index, image ->
                items.add(GalleryItem(product.slug, imageUrl = image.highResUrl, isPrimaryImage = index == 0))
            }
        }
        return items.toList()
    }

    /**
     * Shows up to [NUMBER_TO_SHOW] more recommended products when requested
     *
     * @return a new state with a bigger list of recommended products shown if more are available
     */
    private fun ProductDisplayViewState.withExpandedRecommendations(): ProductDisplayViewState {
        // Nothing changes when no recommendations are loaded or all are already visible. Otherwise
        // the visible count grows by NUMBER_TO_SHOW up to the full size. For example, with ten
        // products and four visible, the cap is min(8, 10), which is 8, giving a middle state. The
        // next call gives min(12, 10), which is 10, and switches to the state without see more.
        val currentUiState = recommendedProductsState
        return if (currentUiState == null || currentUiState.allRecommendedProducts.size == currentUiState.visibleRecommendedProducts.size) {
            this
        } else {
            val expandedList = currentUiState.visibleRecommendedProducts
            val fullList = currentUiState.allRecommendedProducts
            var currentCapDelta = min(expandedList.size + NUMBER_TO_SHOW, fullList.size)
            val newExpandedList = fullList.take(currentCapDelta)
            val newState = if (newExpandedList.size == fullList.size) {
                RecommendedProductsState.RecommendedProductsNoSeeMoreState(
                    fullList,
                    fullList
                )
            } else {
                RecommendedProductsState.RecommendedProductsMiddleState(
                    fullList,
                    newExpandedList
                )
            }

            copy(recommendedProductsState = newState)
        }
    }
    /**
     * Works out the unit, the gender and the buy bar subtitle from the loaded product and clears
     * any earlier template error, so a successful load replaces an error display.
     */
    private fun ProductDisplayViewState.withProductLoaded(
        productLoadedEvent: PdpAction.ProductTemplateUpdated
    ): ProductDisplayViewState {
        val product = productLoadedEvent.productDisplay

        // Missing values fall back to defaults: DEFAULT_CURRENCY for the unit and the first letter
        // of the MEN enum name, "M", for the gender.
        val displayProductCurrency = product.sizeUnit ?: DEFAULT_CURRENCY
        val gender = product.singleGender ?: Gender.MEN.name[0].toString()
        // The subtitle is built only when the product does not have exactly one size option. The
        // resource string is formatted with the unit first and the gender second.
        val soldOutText = if (product.sizeOptions.size != 1) {

            resourcesProvider.getString(R.string.units_sold_strings).format(
                displayProductCurrency,
                gender)
        } else {
            null
        }

        product.productCategory.isValidButNonShoeProductCategory()

        // only overwrite attributes if its an mcq
        val adjustedProductDisplay = if (product.brandName.equals("mcq", ignoreCase = true)) {
            // For this brand, the attributes are limited to the six listed types and every other
            // attribute is dropped from the product.
            val filteredAtt = product.nutritionalFacts.filter {
                listOf(
                    AttributeType.BRAND,
                    AttributeType.ICON,
                    AttributeType.MAIN_COLOR,
                    AttributeType.MATERIAL,
                    AttributeType.STYLE,
                    AttributeType.SKU
                ).contains(it.type)
            }

            // The kept attributes get fixed sort orders from 0 for brand to 5 for SKU. The brand
            // description is also uppercased with the device's default locale.
            val deck = filteredAtt.map {
                when (it.type) {
                    AttributeType.BRAND -> {
                        it.copy(description = it.description.uppercase(Locale.getDefault()), sortOrder = 0)
                    }
                    AttributeType.ICON -> {
                        it.copy(sortOrder = 1)
                    }
                    AttributeType.MAIN_COLOR -> {
                        it.copy(sortOrder = 2)
                    }
                    AttributeType.MATERIAL -> {
                        it.copy(sortOrder = 3)
                    }
                    AttributeType.STYLE -> {
                        it.copy(sortOrder = 4)
                    }
                    AttributeType.SKU -> {
                        it.copy(sortOrder = 5)
                    }

                    else -> {
                        it
                    }
                }
            }

            product.copy(
                nutritionalFacts = deck
            )
        } else {
            product
        }
        // A product counts as available for purchase only when usedForSaleCount is above zero.
        return copy(
            productDisplay = adjustedProductDisplay,
            productTemplateError = null,
            productUnit = displayProductCurrency,
            productGender = gender,
            isAvailableForPurchase = product.usedForSaleCount > 0,
            buyBarExpandedSubtitleText = soldOutText
        )
    }
    /**
     * Shows every loaded micropost without a see more step. The state is unchanged in content when
     * no photo state exists yet.
     */
    private fun ProductDisplayViewState.withMicropostsRefreshed(): ProductDisplayViewState {

        val displayItems = onFeetPhotosState?.allMicroposts
        return if (displayItems != null) {
            val newExpandedList = displayItems
            copy(
                onFeetPhotosState = OnFeetPhotosState.PhotosNoSeeMoreState(
                    allMicroposts = displayItems,
                    visibleMicroposts = newExpandedList
                )
            )
        } else {
            copy()
        }
    }

    /**
     * The first micropost's picture becomes the on-feet thumbnail, or null for an empty list. More
     * than NUM_MICROPOSTS posts give a middle state; for example, nine posts show six. Six or
     * fewer show them all.
     */
    private fun ProductDisplayViewState.withMicroposts(
        productLoadedEvent: PdpAction.Microposts
    ): ProductDisplayViewState {
        val microposts = productLoadedEvent.microposts
        val startUrl = if (microposts.isNotEmpty()) {
            microposts.first().pictureUrl
        } else {
            null
        }

        val onFeetState = if (microposts.size > NUM_MICROPOSTS) {
            OnFeetPhotosState.PhotosMiddleState(microposts, microposts.subList(0, NUM_MICROPOSTS))
        } else {
            OnFeetPhotosState.PhotosNoSeeMoreState(microposts, microposts)
        }

        return copy(
            onFeetPhotosState = onFeetState,
            onfeetThumbnailPhotoUrl = startUrl
        )
    }

    /**
     * Uses the same split as the WantsLoaded branch. For example, six products show four with see
     * more, and three show all three.
     */
    private fun ProductDisplayViewState.withRecommendedProducts(productList: List<RecommendedProduct>)
    : ProductDisplayViewState {
        val newState = if (productList.isNotEmpty() && productList.size > NUMBER_TO_SHOW) {
            RecommendedProductsState.RecommendedProductsMiddleState(
                allRecommendedProducts = productList,
                visibleRecommendedProducts = productList.subList(0, NUMBER_TO_SHOW)
            )
        } else {
            RecommendedProductsState.RecommendedProductsNoSeeMoreState(
                allRecommendedProducts = productList,
                visibleRecommendedProducts = productList
            )
        }

        return copy(recommendedProductsState = newState)
    }

    /**
     * NUMBER_TO_SHOW sets both the first page size and the step size for recommendations, and
     * NUM_MICROPOSTS sets the first page size for on-feet photos.
     */
    companion object {
        const val DEFAULT_CURRENCY = "us"
        const val NUM_MICROPOSTS = 6
        const val NUMBER_TO_SHOW = 4
    }
}

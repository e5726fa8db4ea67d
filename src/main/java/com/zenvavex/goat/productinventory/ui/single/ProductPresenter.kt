/*
 * Turns a single-product screen's user events into view-state updates and navigation side effects.
 * The presenter starts from a loading state and merges ten event streams into one. It drops every
 * ResetUpdate, so streams that only navigate or log analytics send nothing to the reducer. Product
 * data comes from GetProductUseCase, read cached for the first load and uncached for each user
 * action, plus ProductLoader for the add-to-cart path. Actions that need an account check the
 * UserCache on each event and send the user to authorization when no user is cached.
 */
package com.zenvavex.goat.productinventory.ui.single

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.parcel.GalleryItem
import com.zenvavex.goat.productinventory.ProductInventoryAction
import com.zenvavex.goat.productinventory.domain.GetProductUseCase
import com.zenvavex.goat.productinventory.domain.ProductLoader
import com.zenvavex.goat.productinventory.domain.mapper.toGoatProduct
import com.zenvavex.goat.productinventory.domain.model.Product as Product2
import com.zenvavex.goat.user.repo.cache.UserCache
import com.zenvavex.goat.view.DialogIntent
import com.nortevan.analytics.productView
import com.nortevan.featureflag.FeatureFlagManager
import io.reactivex.Observable
import java.util.concurrent.Callable

/**
 * productSlug is used only for authorization navigation, while isProductPreview and listPosition
 * only shape the loaded update and the product view analytics event.
 */
class ProductPresenter(
    private val getProductEntityInteractor: ProductLoader,
    private val getProductInteractor: GetProductUseCase,
    private val currenciesRepository: CurrencyRepository,
    private val userCache: UserCache,
    private val mParticleRepository: AnalyticsTracker,
    private val featureFlagManager: FeatureFlagManager,
    private val analyticsLogger: AnalyticsListener,
    private val productSlug: String,
    private val isProductPreview: Boolean,
    private val listPosition: Int
) : GoatStateReducingPresenter<SingleProductView, ProductViewState, ProductViewUpdate>() {

    /**
     * Wrapped in a Callable so that a fresh loading state is built each time one is requested,
     * rather than once when the presenter is built.
     */
    override fun getInitialStateCallable(): Callable<ProductViewState> = Callable { createInitialState() }

    /**
     * Every stream that fetches a product handles its own errors, so one failed fetch cannot end
     * the merged stream. The final filter removes ResetUpdate, which acts as a no-op marker.
     */
    override fun createViewStateObservable(): Observable<ProductViewUpdate> = Observable.mergeArray(
        createLCEIntent({ it.mapViewEvent() }),
        createFetchProductIntent(),
        createScrollIntent(),
        createPageSelectedIntent(),
        createAuthenticatedIntent(),
        createWantIntent(),
        createGalleryIntent(),
        bindAddToBagIntent(),
        createReturnsIntent(),
        createOpenProductIntent()
    ).filter { it != ProductViewUpdate.ResetUpdate }

    private fun createInitialState() = ProductViewState(isLoading = true)

    /**
     * Every dialog event becomes the same ClearedUpdate, whatever its content.
     */
    private fun Observable<DialogIntent>.mapViewEvent() = map { ProductViewUpdate.ClearedUpdate }

    // A new item with any reported issue counts as having defects; a used item with a grade counts as clean.
    private fun conditionOf(product: Product2) =
        when {
            product.shoeCondition == ShoeCondition.NEW && (product.hasDiscoloration
                    || product.hasMissingInsoles || product.hasOdor
                    || product.hasScuffs || product.hasTears
                    || product.hasDefects || !product.missingItems.isNullOrEmpty()) -> Condition.DEFECTS
            // Reached only by NEW items with no issue flags and a null or empty missingItems list.
            product.shoeCondition == ShoeCondition.NEW -> Condition.NEW
            // USED splits only on whether a grade is present, so any non-null grade gives CLEAN.
            // Any other shoeCondition, including null, falls to the else branch and gives no
            // condition.
            product.shoeCondition == ShoeCondition.USED -> {
                when (product.gradeLevel) {
                    null -> Condition.USED
                    else -> Condition.CLEAN
                }
            }
            else -> null
        }

    private fun loadedStateFor(product: Product2): ProductViewUpdate {
        // The product view event fires before the update is returned, so it is sent once for each
        // product the cached fetch emits. blockingFirst blocks the calling thread until the
        // selected currency emits. shoeCondition and boxCondition are turned straight into
        // strings, so a null is sent as the text "null".
        analyticsLogger.track(
            productView(
                productSlug =
                    product.productTemplate?.slug ?: "",
                productCondition =
                    product.shoeCondition?.string ?: conditionOf(product)?.name ?: "",
                listingSize =
                    product.size.toString(),
                productShoeCondition =
                    product.shoeCondition.toString(),
                productBoxCondition =
                    product.boxCondition.toString(),
                isInstantShippable = product.isInstantShippable,
                currencyCode = currenciesRepository.observeSelectedCurrency().blockingFirst().isoCode,
                positionInFeed = listPosition,
                listingId = product.productId.toString()
            )
        )
        // The third argument is true only outside preview mode and for ACTIVE, IN_REVIEW or
        // IN_REVIEW_SKIPPED sales. For example, an ACTIVE product shown as a preview gets false.
        return ProductViewUpdate.ProductLoaded(
            product,
            conditionOf(product),
            !isProductPreview && (product.saleStatus == SaleStatus.ACTIVE
                    || product.saleStatus == SaleStatus.IN_REVIEW
                    || product.saleStatus == SaleStatus.IN_REVIEW_SKIPPED)
        )
    }

    /**
     * Reacts to close events: each one refetches the product uncached, logs a shipping policy view
     * and navigates to Loading.
     */
    private fun bindAddToBagIntent() = intent {
        // A failed fetch becomes an empty stream, so that close event yields nothing and later
        // close events still work. The price is logged as raw cents in a Double, so 12500 cents is
        // logged as 12500.0.
        fun Observable<SingleProductEvent.Close>.openAndTrackShippingPolicy() =
            flatMap { getProductInteractor.getProduct2(false).onErrorResumeNext(Observable.empty<Product2>()) }
                .doOnNext { product ->
                    mParticleRepository.logShippingPolicyView(
                        product.productTemplate?.name,
                        product.productTemplate?.sku,
                        product.priceCents.toDouble()
                    )
                    onNavigationEvent(ProductInventoryAction.Loading)
                }
                .map { ProductViewUpdate.ResetUpdate }

        observeClose().openAndTrackShippingPolicy()
    }

    /**
     * The user cache is read inside flatMap, so it is checked again on each refresh event and a
     * sign-in between events changes the branch the next event takes.
     */
    private fun createAuthenticatedIntent() = intent {
        observeRefresh().flatMap { refreshProductEvent ->
            when (userCache.read()) {
                null -> {
                    // With no cached user, the event only navigates to authorization for this
                    // slug.
                    Observable.just(refreshProductEvent)
                        .doOnNext { onNavigationEvent(ProductInventoryAction.Authorization(productSlug)) }
                        .map { ProductViewUpdate.ResetUpdate }
                        .onErrorReturn { ProductViewUpdate.ResetUpdate }
                }
                else -> {
                    // zip pairs the first product with the single currency that firstOrError
                    // allows, so each refresh event causes at most one add-to-cart log and one
                    // BuyProduct navigation. A missing currency or a failed load ends in
                    // ResetUpdate instead.
                    Observable.zip(
                        getProductEntityInteractor.observeProduct(false),
                        currenciesRepository.observeSelectedCurrency().firstOrError().toObservable()
                    ) { product, currency ->
                        Pair(product, currency)
                    }.doOnNext { (product, currency) ->
                        mParticleRepository.logAddToCart(product, "ProductScreen", currency)
                        onNavigationEvent(ProductInventoryAction.BuyProduct(product))
                    }
                        .map { ProductViewUpdate.ResetUpdate }
                        .onErrorReturn { ProductViewUpdate.ResetUpdate }
                }
            }
        }
    }

    /**
     * For each gallery click, the image URLs of the uncached product are gathered into one list
     * and the gallery opens at the clicked position. toList emits only after the product stream
     * completes, so a product stream that never completes opens nothing.
     */
    private fun createGalleryIntent() = intent {
        observeGalleryClicks().flatMap { galleryClick ->
            getProductInteractor.getProduct2(cached = false)
                .flatMapIterable { product -> product.productImages }
                .map { GalleryItem(url = it.url) }
                .toList().toObservable()
                .doOnNext { images ->
                    onNavigationEvent(
                        ProductInventoryAction.OpenGallery(
                            images,
                            galleryClick.position
                        )
                    )
                }
                .map { ProductViewUpdate.ResetUpdate }
                .onErrorReturn { ProductViewUpdate.ResetUpdate }
        }
    }

    /**
     * Subscribed once with cached data, and each emitted product produces a ProductLoaded update.
     * An error becomes ResetUpdate, which is filtered out, so no update replaces the initial
     * loading state.
     */
    private fun createFetchProductIntent() = intent {
        getProductInteractor.getProduct2(true)
            .map { product -> loadedStateFor(product) }
            .onErrorReturn { ProductViewUpdate.ResetUpdate }
    }

    private fun createWantIntent() = intent {
        // Share events lead into an offer flow and, like the refresh stream, need a cached user.
        observeShare().flatMap { sharedProductEvent ->
            when (userCache.read()) {
                null -> {
                    Observable.just(sharedProductEvent)
                        .doOnNext { onNavigationEvent(ProductInventoryAction.Authorization(productSlug)) }
                        .map { ProductViewUpdate.ResetUpdate }
                        .onErrorReturn { ProductViewUpdate.ResetUpdate }
                }
                else -> {
                    // The issue flags are passed as a plain list, so the receiver can tell them
                    // apart only by their position in it.
                    getProductInteractor.getProduct2(false)
                        .doOnNext { product ->
                            val shoeConditionIssues = listOf(
                                product.hasDiscoloration,
                                product.hasMissingInsoles,
                                product.hasScuffs,
                                product.hasDefects,
                                product.hasTears,
                                product.hasOdor
                            )
                            // userOfferId is attached only when an offer id exists and the product
                            // has restrictions, is new with issues or is vintage. For example, a
                            // vintage product with an offer id gets it, but an unrestricted one
                            // never does.
                            val want = if (!product.hasRestrictions && !product.isNewWithIssues && !product.isVintage) {
                                Want.Builder().product(product.toGoatProduct()).build()
                            } else {
                                if (product.userOfferId != null) {
                                    Want.Builder().product(product.toGoatProduct()).id(product.userOfferId).build()
                                } else {
                                    Want.Builder().product(product.toGoatProduct()).build()
                                }
                            }

                            onNavigationEvent(ProductInventoryAction.Offer2(want, shoeConditionIssues))
                        }
                        .map { ProductViewUpdate.ResetUpdate }
                        .onErrorReturn { ProductViewUpdate.ResetUpdate }
                }
            }
        }
    }

    /**
     * Each scroll state change maps to PageSelectedUpdate and carries nothing from the event.
     */
    private fun createScrollIntent() = intent {
        observeScrollStateChanged().map { ProductViewUpdate.PageSelectedUpdate }
    }

    /**
     * Each page selection maps to InstantShippableUpdate and carries nothing from the event.
     */
    private fun createPageSelectedIntent() = intent {
        observePageSelected().map { ProductViewUpdate.InstantShippableUpdate }
    }

    /**
     * Each buy event opens the fixed returns page and changes no view state.
     */
    private fun createReturnsIntent() = intent {
        observeBuy()
            .doOnNext { onNavigationEvent(ProductInventoryAction.LearnMore("https://www.store.example/returns")) }
            .map { ProductViewUpdate.ResetUpdate }
    }

    /**
     * Each sell event refetches the product uncached and navigates to share it. A failed fetch
     * yields nothing for that event.
     */
    private fun createOpenProductIntent() = intent {
        observeSell()
            .flatMap { getProductInteractor.getProduct2(false).onErrorResumeNext(Observable.empty<Product2>()) }
            .doOnNext { product ->
                onNavigationEvent(ProductInventoryAction.ShareProduct(product))
            }
            .map { ProductViewUpdate.ResetUpdate }
            .onErrorReturn { ProductViewUpdate.ResetUpdate }
    }
}

/*
 * Drives the product grid for one product, size and condition. The initial state comes from a
 * blocking inventory fetch, and afterwards merged intent streams are reduced into it. Page
 * requests, and a first load on subscription, search saved inventory using a clean flag fixed by
 * the constructor condition, and their results are appended. Product and condition taps only fire
 * navigation events and map to a partial that changes nothing. Dialog intents clear the error, and
 * search failures become error partials instead of ending the stream.
 */
package com.zenvavex.goat.productinventory.ui.grid

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.productinventory.ProductInventoryAction
import com.zenvavex.goat.productinventory.domain.ProductSearchInteractor
import com.zenvavex.goat.productinventory.ui.grid.ProductGridViewState.ProductGridPartial
import com.zenvavex.goat.view.DialogIntent
import com.nortevan.analytics.homepageGoatCleanFaqClick
import com.nortevan.product.core.models.ProductInventory
import io.reactivex.Observable
import java.util.concurrent.Callable

class UsedState(
    private val productContext: ProductSearchInteractor,
    private val slug: String,
    private val usSize: Float,
    private val condition: Condition,
    private val specialType: SpecialType?

) : GoatStateReducingPresenter<ProductGridView, ProductGridViewState, ProductGridViewState.ProductGridPartial>()
{

    /**
     * Wrapping the load in a Callable defers the inventory fetch until the callable is invoked,
     * rather than running it at construction.
     */
    private val initialState = Callable{
        return@Callable loadInitialState()
    }

    private fun loadInitialState(): ProductGridViewState {
        try {
            // blockingGet waits on the current thread for the single result; a failed fetch or a
            // failing cast to ProductInventory both land in the catch below.
            val inventory = productContext.fetchInventoryForSize(slug, usSize, condition,specialType).blockingGet() as ProductInventory

            return ProductGridViewState(
                productTemplateName = inventory.productTemplateName,
                specialType = inventory.specialType,
                condition =  condition
            )

        } catch (e: Exception) {
            // Any failure still yields a state with the requested condition. Error holds the
            // exception itself, and template name and special type stay null.
            return ProductGridViewState(
                condition = condition,
                error = e
            )
        }

    }

    /**
     * Computed once from the constructor argument; every search uses this flag, not the condition
     * carried by a later ConditionClicked intent.
     */
    private val isClean = condition == Condition.CLEAN

    private fun conditionIntents(view: ProductGridView): Observable<ProductGridPartial> {
        return view.intents()
            .ofType(ProductGridView.ProductGridIntent.ConditionClicked::class.java)
            .map {
                // For example, a CLEAN tap logs an analytics event first and picks the clean
                // process page; any other condition picks the returns page without logging.
                val url: String = when (it.condition) {
                    Condition.CLEAN -> {
                        logAnalyticsEvent(homepageGoatCleanFaqClick())
                        "https://www.shop.example/clean/process"
                    }
                    else -> "https://www.shop.example/returns"
                }
                url
            }
            .doOnNext { view.onNavigationEvent(ProductInventoryAction.LearnMore(it)) }
            .map { ProductGridViewState.ProductGridPartial.ResetPartial() }
    }

    private fun loadNextPageIntent() = intent { view -> loadNextPage(view) }

    private fun loadNextPage(view: ProductGridView) = view.intents()
        .ofType(ProductGridView.ProductGridIntent.PageRequested::class.java)
        .flatMap { request ->
            productContext.searchProductsForSavedInventory(isClean, request.page).toObservable()
                .map { ProductGridViewState.ProductGridPartial.ProductsLoadedPartial(it) }
                .onErrorReturn(ProductGridViewState.ProductGridPartial::ErrorPartial)
        }

    private fun refreshIntent() = intent { refreshProducts() }

    /**
     * Loads page 1 as soon as the merged stream subscribes, appending it to the initially empty
     * products list.
     */
    private fun refreshProducts() = productContext.searchProductsForSavedInventory(isClean,1).toObservable()
        .map { ProductGridViewState.ProductGridPartial.ProductsLoadedPartial(it) }
        .onErrorReturn(ProductGridViewState.ProductGridPartial::ErrorPartial)

    private fun learnMoreIntent() = intent { view -> productClickIntents(view) }

    private fun productClickIntents(view: ProductGridView) = view.intents()
        .ofType(ProductGridView.ProductGridIntent.ProductClicked::class.java)

        .doOnNext {
            // Navigation is a side effect; the ResetPartial that follows leaves the state
            // unchanged.
            view.onNavigationEvent(
                ProductInventoryAction.GoToProduct(
                    it.slug,
                    listPosition = it.listPosition
                )
            )
        }.map { ProductGridViewState.ProductGridPartial.ResetPartial() }

    /**
     * Each dialog intent maps to ClearLoading, which only clears the error.
     */
    private fun mapLceLoad(observable: Observable<DialogIntent>): Observable<ProductGridViewState.ProductGridPartial.ClearLoading> =
        observable.map { ProductGridViewState.ProductGridPartial.ClearLoading }

    private fun conditionIntent() = intent { view -> conditionIntents(view) }

    override fun createViewStateObservable(): Observable<ProductGridViewState.ProductGridPartial> {
        // All five sources are subscribed together, their partials interleave in emission order,
        // and each one is merged into the latest state.
        return Observable.mergeArray(
            createLCEIntent({ observable -> mapLceLoad(observable) }),
             learnMoreIntent(),
             refreshIntent(),
             loadNextPageIntent(),
             conditionIntent()
             )
    }

    /**
     * Returns the same Callable each time, and every call to it repeats the blocking fetch.
     */
    override fun getInitialStateCallable(): Callable<ProductGridViewState> = initialState

}

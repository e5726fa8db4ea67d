/*
 * Builds the offer-tab rows for one product template slug, which stays fixed for the instance, and
 * re-emits them whenever the currency or the selected size changes. Each emission loads buy-bar
 * data, the product template, the highest offers and the current user's offer for the chosen size.
 * It then turns the buy-bar entries that match that size and are new with no defects into rows.
 * The class also exposes each injected collaborator's interface by delegating to it, so callers
 * can reach those calls through this one object.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.product.template.interactor.ProductTemplateForceFetchInteractor
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.offers.models.response.FindOfferResponse
import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.buybar.HighestOfferApi
import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class BuyBarOfferRepositoryImpl(
    val productTemplateSlug: String,
    private val getBuyBarDataInteractor: BuyBarDataRepository,
    private val getProductTemplateInteractor: ProductTemplateForceFetchInteractor,
    private val getCurrencyInteractor: CurrencyInteractor,
    private val getHighestOffersInteractor: HighestOfferApi,
    private val findUserOfferInteractor: OfferRepository,
    private val getUserInteractor: UserResultInteractor,
    private val sizeSelectionObs: SizeSelectionWatcher,
    private val getShoppingRegionInteractor: CountryProvider
) : OfferTabDataSource, BuyBarDataRepository by getBuyBarDataInteractor,
    ProductTemplateForceFetchInteractor by getProductTemplateInteractor,
    CurrencyInteractor by getCurrencyInteractor,
    HighestOfferApi by getHighestOffersInteractor,
    SizeSelectionWatcher by sizeSelectionObs,
    OfferRepository by findUserOfferInteractor,
    CountryProvider by getShoppingRegionInteractor {

    override fun observeOffers(invalidateCache: Boolean): Flow<List<OfferTabDataItem>> {
        // The cache is cleared once, when the flow is built, not again on later currency or size
        // changes.
        if (invalidateCache) getBuyBarDataInteractor.clear()
        // The Rx user stream is turned into a Flow and read later with firstOrNull, so each
        // emission waits for one user value instead of reacting to user changes.
        val userFlow = getUserInteractor.observeUser().asFlow().map { it.user }
        // Combine emits only after both the currency stream and the size flow have produced a
        // value, then again each time either one changes.
        return getCurrencyInteractor.currencyStream()
            .combine(sizeSelectionObs.sizeFlow) { currency, size -> currency to size }
            .transform { (currency, selectedSize) ->
                val buyData = when (val result = getBuyBarDataInteractor.getBuyBarData(productTemplateSlug)) {
                    is Result2.Success -> result.data.orEmpty()
                    is Result2.Error -> {
                        // A buy-bar failure emits an empty list instead of ending the flow, so
                        // later currency or size changes can still produce rows.
                        emit(emptyList())
                        return@transform
                    }
                }
                // A failure here or in the highest-offers load emits an empty list, as for
                // buy-bar data, and skips the rest of this emission only.
                val template = try {
                    // This suspends until the Rx template source delivers a value, and an Rx error
                    // is raised here as an exception.
                    loadProductTemplate()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stopping the collector still cancels the
                    // work instead of emitting an empty list.
                    throw e
                } catch (e: Exception) {
                    emit(emptyList())
                    return@transform
                }
                val allOffers = try {
                    loadHighestOffers()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emit(emptyList())
                    return@transform
                }
                // Resolves to null if the user stream completes without a value, and then no offer
                // lookup is made.
                val user = userFlow.firstOrNull()
                val userOffers = if (user != null) findUserOfferForSize( selectedSize) else null
                // A missing user offer or amount becomes 0, and 0 is later shown as "-" and counts
                // as no offer made.
                val userHighestOfferCent = userOffers?.localizedOfferAmountCents?.amount ?: 0
                val highestOfferForSize = allOffers.find { it.size == selectedSize }
                // Only the first highest-offer entry whose size equals the selected size is used.
                val highestOfferCent = highestOfferForSize?.offerAmountCents?.amount ?: 0
                // For example, with size 10.0 and entries for 10.0 new, 10.0 used and 9.5 new,
                // only the 10.0 new entry is kept.
                val filterOffers = buyData.filter {
                    it.sizeOption.value == selectedSize && it.shoeCondition == ShoeCondition.NEW_NO_DEFECTS
                }
                // With no matching entry, a single row is still emitted, with a good box and "-"
                // as the last sale, so the tab can show the user's offer and the top offer.
                val itemsToEmit = if (filterOffers.isEmpty()) {
                    listOf(
                        OfferTabDataItem(
                            wantId = userOffers?.id,
                            productTemplateSlug = productTemplateSlug,
                            productId = template.id,
                            isResellable = template.isResellable,
                            isFashionProduct = template.isFashionProduct,
                            selectedSize = selectedSize,
                            selectedCurrency = currency,
                            hasUserMadeAnOffer = userOffers != null && userHighestOfferCent > 0,
                            doesUserHasTopOffer = highestOfferCent == userHighestOfferCent && highestOfferCent > 0,
                            shoeCondition = ShoeCondition.NEW_NO_DEFECTS,
                            boxCondition = BoxCondition.GOOD,
                            userOffer = if (userHighestOfferCent > 0) currency.formatWithFormatter(userHighestOfferCent) else "-",
                            topOffer = if (highestOfferCent > 0) currency.formatWithFormatter(highestOfferCent) else "-",
                            lastSale = "-",
                            forAuction = template.forAuction
                        )
                    )
                } else {
                    // Each matching buy-bar entry becomes its own row, with that entry's box
                    // condition and last sale price, while the offer fields are shared by all
                    // rows.
                    filterOffers.map { offer ->
                        val lastSaleCent = offer.lastSoldPriceCents?.amount ?: 0
                        OfferTabDataItem(
                            wantId = userOffers?.id,
                            productTemplateSlug = productTemplateSlug,
                            productId = template.id,
                            isResellable = template.isResellable,
                            isFashionProduct = template.isFashionProduct,
                            selectedSize = selectedSize,
                            selectedCurrency = currency,
                            hasUserMadeAnOffer = userOffers != null && userHighestOfferCent > 0,
                            doesUserHasTopOffer = highestOfferCent == userHighestOfferCent && highestOfferCent > 0,
                            shoeCondition = offer.shoeCondition,
                            boxCondition = offer.boxCondition,
                            userOffer = if (userHighestOfferCent > 0) currency.formatWithFormatter(userHighestOfferCent) else "-",
                            topOffer = if (highestOfferCent > 0) currency.formatWithFormatter(highestOfferCent) else "-",
                            lastSale = if (lastSaleCent > 0) currency.formatWithFormatter(lastSaleCent) else "-",
                            forAuction = template.forAuction
                        )
                    }
                }

                // One list is emitted per currency and size pair.
                emit(itemsToEmit)
            }
            .catch { }
    }

    /**
     * Fetches the template for this instance's slug and suspends until the Rx result arrives.
     */
    private suspend fun loadProductTemplate(): ProductTemplateEntity {
        return getProductTemplateInteractor.getProductTemplate(
            productTemplateSlug
        ).await()
    }

    /**
     * Returns every highest offer for the slug, and observeOffers picks the one for the selected
     * size.
     */
    private suspend fun loadHighestOffers(): List<HighestOfferResponse> {
        return getHighestOffersInteractor.getHighestOffers(
            productTemplateSlug = productTemplateSlug
        )
    }

    // Returns null when the lookup fails.
    private suspend fun findUserOfferForSize(
        size: Float
    ): FindOfferResponse? {
        // runCatching turns any thrown exception into a null result, so a failed lookup is treated
        // the same as having no offer.
        return runCatching {
            findUserOfferInteractor.findOfferBySize(
                productTemplateSlug = productTemplateSlug, size = size
            )
        }.getOrNull()
    }
}

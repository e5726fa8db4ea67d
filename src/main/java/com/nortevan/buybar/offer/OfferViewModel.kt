/*
 * Drives the offer tab: one state holder starts out loading, and bind feeds it from UI events, the
 * offers stream and country changes. Selection events go to the coordinator and to analytics.
 * Creating an offer needs a cached user; without one, the logged-out dialog is shown instead.
 * Offers are collected by resumeLoadOffers, which is launched once at bind, again on ResetOffer,
 * and with the cache invalidated whenever the country's ISO code changes. Failures in the event or
 * offer flows are stored in the state's error field.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.analytics.pdpBuyOfferTap
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem
import com.nortevan.consumerSegment.ConsumerSegmentRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OfferViewModel(
        private val offerTabContext: OfferTabDataSource,
        private val analyticsLogger: AnalyticsListener,
        private val coordinator: OfferTabCallbacks,
        private val consumerSegmentService: ConsumerSegmentRepository,
        private val userCache: UserCache
) : Presenter<OfferTabState, OfferTabEvent> {
    /**
     * Starts with isLoading true, so states reports loading until the first non-empty offer list
     * arrives.
     */
    private val stateHolder = StateHolder(OfferTabState(isLoading = true))

    override val states: StateFlow<OfferTabState?> = stateHolder.states

    override suspend fun bind(
            initialState: OfferTabState?,
            events: SharedFlow<OfferTabEvent>
    ): Job =
            coroutineScope {
                // coroutineScope waits for every job launched inside it, so bind only returns once
                // the event, offer and country collectors all finish; the returned Job is the
                // country collector's.
                events.onEach {
                            when (it) {
                                is OfferTabEvent.UpdateOfferForSelectedItem -> {
                                    // The coordinator is only notified when the item carries a
                                    // wantId, but analytics are tracked either way.
                                    it.selectedItem.wantId?.let { wantId ->
                                        coordinator.onOfferSelected(it.selectedItem)
                                    }
                                    trackItemSelected(it.selectedItem)
                                }
                                is OfferTabEvent.CreateOfferForSelectedItem -> {
                                    // Any non-null cached value counts as logged in; on null,
                                    // neither selection nor tracking happens.
                                    val userId = userCache.read()
                                    if (userId != null) {
                                        coordinator.onOfferSelected(it.selectedItem)
                                        trackItemSelected(it.selectedItem)
                                    } else {
                                        coordinator.showLoggedOutDialog()
                                    }
                                }
                                OfferTabEvent.ResetOffer -> {
                                    // Launches a fresh offers collection in the bind scope,
                                    // reading cached data.
                                    resumeLoadOffers(this)
                                }
                            }
                        }
                        .catch { e ->
                            stateHolder.update { state ->
                                state.copy(
                                        error = e,
                                )
                            }
                        }
                        .launchIn(this)

                // The first load does not invalidate the cache.
                resumeLoadOffers(this)
                offerTabContext
                        .countryFlow()
                        .map { it.isoCode }
                        .distinctUntilChanged()
                        .onEach {
                            // need to refresh segments when country code changes
                            consumerSegmentService.refreshUserSegments()
                            resumeLoadOffers(this, invalidateCache = true)
                        }
                        .launchIn(this)
            }

    /**
     * Strips the symbol and multiplies whole units by 100, e.g. "$250" with "$" gives "25000". "-"
     * passes through unchanged, and any text that does not parse as an Int, such as "250.50",
     * becomes "-".
     */
    private fun convertPriceToCents(offer: String, currencySymbol: String): String {
        return try {
            if (offer != "-")
                    (offer.replace(currencySymbol, "").toInt() * 100)
                            .toString() // transform to amount in cents for analytics
            else offer
        } catch (exception: Exception) {
            "-"
        }
    }

    /**
     * shoeCondition and boxCondition must be non-null here. An exception from the !! ends the
     * event collector, and its catch then stores the exception as the state error.
     */
    private fun trackItemSelected(selectedItem: OfferTabDataItem) {
        val lastSale = convertPriceToCents(selectedItem.lastSale, selectedItem.selectedCurrency.symbol)
        val topOffer = convertPriceToCents(selectedItem.topOffer, selectedItem.selectedCurrency.symbol)

        val productTemplateSlug = selectedItem.productTemplateSlug
        val label = selectedItem.getConditionLabel()
        val shoeCondition = selectedItem.shoeCondition!!.toAnalyticsData()
        val size = selectedItem.selectedSize.toString()
        // This holds the same value as shoeCondition and is sent as conditionCategory.
        val conditionData = selectedItem.shoeCondition!!.toAnalyticsData()
        val boxCondition = selectedItem.boxCondition!!.string
        val currency = selectedItem.selectedCurrency.isoCode

        analyticsLogger.track(
                pdpBuyOfferTap(
                        productTemplateSlug = productTemplateSlug,
                        shoeCondition = shoeCondition,
                        size = size,
                        conditionCategory = conditionData,
                        boxCondition = boxCondition,
                        lastSale = lastSale,
                        topOffer = topOffer,
                        currencyCode = currency,
                        productId = label
                )
        )
    }

    /**
     * Empty lists are ignored, so the previous state, including isLoading, stays as it was. The
     * currency is taken from the first item. The Job is returned but not used by callers in this
     * class.
     */
    private suspend fun resumeLoadOffers(
            scope: CoroutineScope,
            invalidateCache: Boolean = false
    ): Job =
            offerTabContext
                    .observeOffers(invalidateCache)
                    .onEach { firstDataSet ->
                        if (firstDataSet.isNotEmpty()) {
                            stateHolder.update { state ->
                                state.copy(
                                        isLoading = false,
                                        selectedCurrency = firstDataSet[0].selectedCurrency,
                                        offerTabDataForSelectedSize = firstDataSet
                                )
                            }
                        }
                    }
                    .catch { e ->
                        stateHolder.update { state ->
                            state.copy(
                                    error = e,
                            )
                        }
                    }
                    .launchIn(scope)

    /**
     * For example, USED with productId 42 gives "42". Any other condition, including null, gives
     * "", which is what gets sent as productId.
     */
    private fun OfferTabDataItem.getConditionLabel() =
            when (shoeCondition) {
                ShoeCondition.NEW_WITH_DEFECTS,
                ShoeCondition.USED,
                ShoeCondition.GOAT_CLEAN -> {
                    this.productId.toString()
                }
                else -> ""
            }
}

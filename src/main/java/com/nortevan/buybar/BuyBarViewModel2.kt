/*
 * Bundles the predicates, comparators and flow adapters that BuyBarViewModel2 uses to build a
 * product's size items. The filters test an item's lowest price, condition or size, and some of
 * them call back into BuyBarViewModel2. The comparators order listings or highest offers through
 * compareValues, so an item with a null amount sorts first. SizeItemFlowMapper turns a stream of
 * currencies into lists of size items by fetching listings and highest offers for each emission.
 * UserFlowMapper and CurrencyCombiner reshape the user and currency streams.
 */
package com.nortevan.buybar

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.nortevan.buybar.models.domain.SizeItem
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.utils.core.GoatClientResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuyBarViewModel2(
    private val dataRepository: BuyBarRepository,
    private val highestOfferApi: HighestOfferRepository,
) {


    /**
     * Keeps only items whose lowest price has a local amount and drops those whose amount is null.
     */
    object HasLowestPriceAmountFilter
        : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            buyBarDataItem: BuyBarDataItem
        ): Boolean = buyBarDataItem.lowestPriceCents.amount != null
    }



    class LowestPriceAmountComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            o1: BuyBarDataItem?,
            o2: BuyBarDataItem?
        ): Int {
            // compareValues treats null as smaller than any value, so comparing a null amount with
            // 500 gives a negative result and the null item sorts first.
            return compareValues(o1!!.lowestPriceCents.amount, o2!!.lowestPriceCents.amount)
        }
    }



    /**
     * Returns the lowest price amount as it is, so items without a price map to null and callers
     * must handle that.
     */
    object LowestPriceAmountMapper
        : (BuyBarDataItem) -> Long? {
        override fun invoke(
            buyBarDataItem: BuyBarDataItem
        ): Long? = buyBarDataItem.lowestPriceCents.amount
    }
    class NewListingsFilter(
        private val hasNewListings: Boolean, private val viewModel: BuyBarViewModel2
        ) : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            buyBarDataItem: BuyBarDataItem): Boolean {
            // An item passes when hasNewListings is false, when isNewListingsAllowed() returns
            // true, or when its condition is NEW_NO_DEFECTS or NEW. For example, with
            // hasNewListings true and new listings not allowed, a NEW item is kept and an item in
            // any other condition is dropped.
            return !hasNewListings || viewModel.isNewListingsAllowed() || buyBarDataItem.shoeCondition == ShoeCondition.NEW_NO_DEFECTS || buyBarDataItem.shoeCondition == ShoeCondition.NEW

        }
    }

    class NewListingsConditionFilter(
        private val hasNewListings: Boolean, private val viewModel: BuyBarViewModel2
        ) : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            buyBarDataItem: BuyBarDataItem): Boolean {
            // Runs the same three-way test as NewListingsFilter, in the same order, so both return
            // the same result for the same inputs.
            return !hasNewListings || viewModel.isNewListingsAllowed() || buyBarDataItem.shoeCondition == ShoeCondition.NEW_NO_DEFECTS || buyBarDataItem.shoeCondition == ShoeCondition.NEW

        }
    }

    object HasLowestPriceItemFilter
        : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            item: BuyBarDataItem
        ): Boolean = item.lowestPriceCents.amount != null
    }

    class LowestPriceUsdCentsComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            buyBarDataItem: BuyBarDataItem?,
            buyBarDataItem1: BuyBarDataItem?
        ): Int {
            // Sorts ascending by the USD-cents amount of the lowest price, not by the local amount
            // that LowestPriceAmountComparator uses.
            return compareValues(
                buyBarDataItem!!.lowestPriceCents.amountUsdCents,
                buyBarDataItem1!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    class HighestOfferUsdCentsComparator
        : Comparator<HighestOfferResponse> {
        override fun compare(
            o1: HighestOfferResponse?,
            o2: HighestOfferResponse?
        ): Int {
            // Sorts highest offers ascending by offer amount in USD cents, with a null amount
            // placed before any value.
            return compareValues(
                o1!!.offerAmountCents.amountUsdCents,
                o2!!.offerAmountCents.amountUsdCents
            )
        }
    }



    /**
     * For each active currency, builds the size items from the product's listings and
     * highest offers; a failed listings request emits an empty list.
     */
    class SizeItemFlowMapper(
        private val sizeItem: Flow<CurrencyEntity.Currency>,
        private val viewModel: BuyBarViewModel2
    ) : Flow<List<SizeItem>> {
        override suspend fun collect(collector: FlowCollector<List<SizeItem>>) {
            // Wraps the downstream collector so that each currency from the upstream flow produces
            // one list of size items.
            sizeItem.collect(SizeGroupingCollector(
                collector,
                viewModel
            ))
        }

        class SizeGroupingCollector(
            private val collector: FlowCollector<List<SizeItem>>, private val viewModel: BuyBarViewModel2
        ) : FlowCollector<CurrencyEntity.Currency> {
            override suspend fun emit(
                value: CurrencyEntity.Currency) {
                // The product template and the listings are fetched again for every currency
                // emission, so each currency change sends fresh requests.
                val productTemplate = viewModel.getProductTemplate()
                val result = viewModel.dataRepository.getBuyBarItems(viewModel.productId())

                // An Error result skips the highest-offers request entirely.
                val items = when (result) {
                    is GoatClientResult.Success -> {
                        val currentItems = result.data
                        // Buckets listings by size option value; for example, two listings that
                        // share one value and a third with another value give a map with two keys.
                        val sizeLookup = currentItems.groupBy {
                            it.sizeOption.value
                        }
                        // Highest offers are requested only after the listings succeed, and they
                        // are grouped by size so buildSizeItems can look up both listings and
                        // offers per size.
                        val locations =
                            viewModel.highestOfferApi.getHighestOffers(viewModel.productId())
                        val offerLookup = locations.groupBy { it.size }
                        viewModel.buildSizeItems(
                            productTemplate,
                            currentItems,
                            sizeLookup,
                            offerLookup,
                            value
                        )
                    }

                    is GoatClientResult.Error -> emptyList()
                }
                // Emits exactly one list for each currency value, once the requests have finished.
                collector.emit(items)
            }
        }


    }

    /**
     * Drops items with a null lowest price amount, using the same test as the other lowest-price
     * filters.
     */
    object HasLowestPriceValueFilter
        : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            buyBarDataItem: BuyBarDataItem
        ): Boolean = buyBarDataItem.lowestPriceCents.amount != null
    }

    class LowestPriceUsdCentsSortComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            buyBarDataItem: BuyBarDataItem?,
            buyBarDataItem1: BuyBarDataItem?
        ): Int {
            // Sorts ascending by lowest price in USD cents, with a null amount first.
            return compareValues(
                buyBarDataItem!!.lowestPriceCents.amountUsdCents,
                buyBarDataItem1!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    class UserFlowMapper(
        private val user: Flow<UserResult>) : Flow<User> {
        override suspend fun collect(collector: FlowCollector<User>) {
            user.collect(object : FlowCollector<UserResult> {
                override suspend fun emit(value: UserResult) {
                    // Unwraps each UserResult to its user, giving one emission out for each
                    // emission in.
                    collector.emit(value.user)
                }
            })
        }
    }
    class LowestPriceUsdCentsDescComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            left: BuyBarDataItem?,
            right: BuyBarDataItem?
        ): Int {
            // Compares left before right, so the order is ascending by lowest price in USD cents.
            return compareValues(
                left!!.lowestPriceCents.amountUsdCents,
                right!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    class GoatCleanConditionFilter(
        private val isGoatCleanChosen: Boolean,
        private val viewModel: BuyBarViewModel2
    ) : (BuyBarDataItem) -> Boolean {
        override fun invoke(
            item: BuyBarDataItem
        ): Boolean {
            // When isGoatCleanChosen is true, only isGoatCleanMatch decides and size is never
            // checked. Otherwise an item must pass both isConditionMatch and isSizeMatch, and the
            // && skips the size check once the condition check fails.
            return if (isGoatCleanChosen) {
                viewModel.isGoatCleanMatch(item)
            } else {
                viewModel.isConditionMatch(item) && viewModel.isSizeMatch(item)
            }
        }
    }

    class LowestPriceUsdCentsTieComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            lhs: BuyBarDataItem?,
            rhs: BuyBarDataItem?
        ): Int {
            // Equal USD-cents amounts compare as 0, so their relative order is left to the sort
            // itself.
            return compareValues(
                lhs!!.lowestPriceCents.amountUsdCents,
                rhs!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    class LowestPriceUsdCentsRankComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            first: BuyBarDataItem?,
            second: BuyBarDataItem?
        ): Int {
            // Sorts ascending by lowest price in USD cents, with null amounts first.
            return compareValues(
                first!!.lowestPriceCents.amountUsdCents,
                second!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    class LowestPriceUsdCentsOrderComparator
        : Comparator<BuyBarDataItem> {
        override fun compare(
            first: BuyBarDataItem?,
            second: BuyBarDataItem?
        ): Int {
            // Uses the same ascending USD-cents ordering as the other lowest-price comparators.
            return compareValues(
                first!!.lowestPriceCents.amountUsdCents,
                second!!.lowestPriceCents.amountUsdCents
            )
        }
    }

    /**
     * Keeps the currency as it is; the country only triggers a new emission.
     */
    class CurrencyCombiner()
        : suspend (CurrencyEntity.Currency, Country) -> CurrencyEntity.Currency {
        /**
         * Matches the shape of a suspend transform over a currency and a country, and returns the
         * same currency instance it receives.
         */
        override suspend fun invoke(
            currency: CurrencyEntity.Currency,
            country: Country
        ): CurrencyEntity.Currency {
            return currency
        }
    }

}

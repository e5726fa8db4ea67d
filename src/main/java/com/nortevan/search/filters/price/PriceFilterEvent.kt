/*
 * Events the price filter raises: choosing a bracket, moving the range slider to a list of cent
 * values, or resetting.
 */
package com.nortevan.search.filters.price

import com.nortevan.search.FacetOption

sealed class PriceFilterEvent {

    data class PriceBracketSelected(val priceFilterBracket: FacetOption) : PriceFilterEvent()

    data class PriceSliderAdjusted(val selectedPriceRangeCents: List<Long>) : PriceFilterEvent()

    object Reset : PriceFilterEvent()
}

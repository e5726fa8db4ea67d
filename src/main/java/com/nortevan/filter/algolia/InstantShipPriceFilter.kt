/*
 * Produces instant_ship_lowest_price_cents > 0, which excludes records whose value is zero or
 * negative.
 */
package com.nortevan.filter.algolia

object InstantShipPriceFilter :
    ComparisonFilter(
        name = Attributes.instantShipLowestPriceCents,
        comparisonOperator = Operators.greaterThanOperator,
        comparisonValue = 0,
    )

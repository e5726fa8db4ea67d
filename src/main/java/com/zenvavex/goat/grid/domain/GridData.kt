/*
 * Holds one emitted page of grid products with its query id and currency.
 */
package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

data class GridData(
    val queryId: String?,
    val gridList: List<GridProductDMO>,
    val currency: CurrencyEntity.Currency?
)

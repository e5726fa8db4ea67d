/*
 * Stock levels that Gson maps from snake_case names: none, one or multiple in stock.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class StockStatus {

    @SerializedName("not_in_stock")
    NOT_IN_STOCK,

    @SerializedName("single_in_stock")
    SINGLE_IN_STOCK,

    @SerializedName("multiple_in_stock")
    MULTIPLE_IN_STOCK
}

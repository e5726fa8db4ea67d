/*
 * Three stock levels: none, exactly one, or more than one.
 */
package com.nortevan.producttemplate.buybar.model

enum class StockStatus { NOT_IN_STOCK, SINGLE_IN_STOCK, MULTIPLE_IN_STOCK }

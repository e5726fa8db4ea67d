/*
 * Groups autocomplete results for one result id into collection, product and brand lists, each
 * empty by default.
 */
package com.nortevan.producttemplate.search

data class AutoComplete(
    val resultId: String,
    val collections: List<SearchProduct> = emptyList(),
    val products: List<SearchProduct> = emptyList(),
    val brands: List<SearchProduct> = emptyList()
)

/*
 * Groups detailed product items under one integer id, keeping their list order.
 */
package com.nortevan.search.landing

class DetailedProductList(
    val id: Int,
    val detailedProductItemsList: List<DetailedProductItem>
)

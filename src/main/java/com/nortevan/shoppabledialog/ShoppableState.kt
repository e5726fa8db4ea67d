/*
 * Immutable state of two product lists, both empty by default.
 */
package com.nortevan.shoppabledialog

import com.nortevan.producttemplate.Product2

data class ShoppableState(
    val containsProducts: List<Product2> = emptyList(),
    val relatedProducts: List<Product2> = emptyList()
)

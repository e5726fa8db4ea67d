/*
 * Holds a product list with its optional, possibly null, metadata.
 */
package com.nortevan.producttemplate.product

import com.nortevan.producttemplate.Metadata

data class Products(
    val metadata: Metadata?,
    val products: List<Product>,
)

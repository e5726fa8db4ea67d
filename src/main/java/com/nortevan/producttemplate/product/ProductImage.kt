/*
 * Holds one product picture's url, creation time and type, any of which may be null.
 */
package com.nortevan.producttemplate.product

import java.time.Instant

data class ProductImage(
    val url: String?,
    val createdAt: Instant?,
    val pictureType: ProductImageType?
)

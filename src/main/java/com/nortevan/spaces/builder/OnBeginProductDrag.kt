/*
 * Bundles ProductData, a Long pointer value and a float coordinate pair.
 */
package com.nortevan.spaces.builder

import com.nortevan.spaces.builder.model.ProductData

internal data class OnBeginProductDrag(val productData: ProductData, val dragPointer: Long, val position: Pair<Float, Float>)

/*
 * Carries the photo type and resulting product for one finished photo upload.
 */
package com.nortevan.sell.services

import com.nortevan.producttemplate.product.Product
import com.nortevan.producttemplate.product.ProductImageType

data class UploadCompletionEvent(val photoType: ProductImageType, val goatProduct: Product)

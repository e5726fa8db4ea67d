/*
 * Bundles a PhotoType and a GoatProduct into one immutable value with value equality.
 */
package com.zenvavex.goat.services

import com.zenvavex.goat.legacy.models.GoatProduct
import com.zenvavex.goat.legacy.models.PhotoType

data class UploadCompletionEvent(val photoType: PhotoType, val goatProduct: GoatProduct)

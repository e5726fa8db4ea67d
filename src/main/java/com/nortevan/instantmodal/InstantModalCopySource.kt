/*
 * Suspending source of modal copy text for a product template id.
 */
package com.nortevan.instantmodal

import com.nortevan.utils.core.Result2

interface InstantModalCopySource {
    suspend fun loadCopy(productTemplateId: Int): Result2<String, String?>
}

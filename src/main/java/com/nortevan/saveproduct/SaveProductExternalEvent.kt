/*
 * Public save-product events: a saved flag for an id, a chosen product type, or dismissal.
 */
package com.nortevan.saveproduct

sealed interface SaveProductExternalEvent {
    data class OnSaved(
        val id: String,
        val isSaved: Boolean,
    ) : SaveProductExternalEvent

    data class SelectProductType(
        val productType: ProductType,
    ) : SaveProductExternalEvent

    data object Dismissed : SaveProductExternalEvent
}

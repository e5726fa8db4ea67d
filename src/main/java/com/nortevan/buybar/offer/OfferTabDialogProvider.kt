package com.nortevan.buybar.offer

/***
 * Implemented by the hosting controller to show the offer dialog.
 */
interface OfferTabDialogProvider {
    /**
     * selectedSize and wantId may be null.
     */
    fun showOfferDialog(productTemplateSlug: String, selectedSize: Float?, wantId: Int?)
}

/*
 * Shows a dialog offering one product for alias ship-back and passes the confirmed product id back
 * to the controller that opened it. The product id, price and image URL travel in the arguments
 * bundle, and the opener is stored as the target controller. The inflated view reports back and
 * confirm presses through the listener interface; confirming forwards the id to the target and
 * then dismisses.
 */
package com.zenvavex.goat.shipback.alias.dialog.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackDialogListener
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackDialogView
import com.zenvavex.goat.shipback.alias.dialog.ui.AliasShipBackTargetListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.ConductorDialog

/**
 * The public Bundle constructor lets Conductor rebuild the dialog from its saved arguments.
 */
class AliasShipBackDialogController(args: Bundle) : ConductorDialog(args), AliasShipBackDialogListener {

    /**
     * Writes the product data into the bundle so it comes back along with the arguments when the
     * dialog is rebuilt.
     */
    private constructor(productId: Int, productPrice: String, productImageUrl: String, aliasShipBackDialogListener: Controller): this(Bundle().apply {
        putInt(ARG_PRODUCT_ID, productId)
        putString(ARG_PRODUCT_PRICE, productPrice)
        putString(ARG_PRODUCT_IMAGE_URL, productImageUrl)
    }) {
        // Stored as the target controller so the opener can be found again when the dialog
        // confirms.
        targetController = aliasShipBackDialogListener
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?
    ): AliasShipBackDialogView {
        val layout = AliasShipBackConductorIds.layoutId
        // Inflated without attaching; the root must be an AliasShipBackDialogView, otherwise the
        // safe cast yields null and the error below names the layout resource.
        return (inflater.inflate(layout, container, false) as? AliasShipBackDialogView)?.apply {
            // The price and image URL come back from the bundle as nullable strings, which
            // bindProduct accepts.
            bindProduct(args.getInt(ARG_PRODUCT_ID), args.getString(ARG_PRODUCT_PRICE), args.getString(ARG_PRODUCT_IMAGE_URL))
            listener = this@AliasShipBackDialogController
        } ?: throw ClassCastException(
            "Root tag of ${container.resources.getResourceName(layout)} is not " +
                    AliasShipBackDialogView::class.java.canonicalName
        )
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onConfirmRequested(productId: Int) {
        // targetController is typed only as Controller, so the listener type newInstance demanded
        // is checked again here at runtime.
        val target = targetController as? AliasShipBackTargetListener ?: throw IllegalStateException(
            "targetController not instance of ${AliasShipBackTargetListener::class.java.canonicalName}"
        )
        // The target is notified before the dialog is dismissed.
        target.onProductSelected(productId)
        dismiss()
    }

    companion object {
        private const val ARG_PRODUCT_ID = " com.zenvavex.goat.shipback.alias.dialog.conductor.productId"
        private const val ARG_PRODUCT_PRICE = " com.zenvavex.goat.shipback.alias.dialog.conductor.productPrice"
        private const val ARG_PRODUCT_IMAGE_URL = " com.zenvavex.goat.shipback.alias.dialog.conductor.productImageUrl"

        /**
         * The generic bounds require the opener to be both a Controller and an
         * AliasShipBackTargetListener at compile time.
         */
        fun <T > newInstance(productId: Int, productPrice: String, productImageUrl: String, aliasShipBackDialogListener: T):
                AliasShipBackDialogController  where T : Controller, T : AliasShipBackTargetListener {
            return AliasShipBackDialogController(productId, productPrice, productImageUrl, aliasShipBackDialogListener)
        }
    }
}

/*
 * Shows a Conductor dialog about one product and its Alias options, and sends the user's choice
 * back to the controller that opened it. The private constructor puts every input into the
 * argument Bundle and stores the caller as targetController. newInstance is the public way to
 * build it. createContentView reads the same keys back into an AliasProductDialogView and
 * registers this controller as that view's listener. Delete, and the Alias action when the app is
 * installed, are passed to the target before the dialog dismisses; otherwise the Alias action
 * opens the app store.
 */
package com.zenvavex.goat.product.alias.dialog.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.product.alias.dialog.presentation.AliasProductDialogTarget
import com.zenvavex.goat.product.alias.dialog.view.AliasProductDialogView
import com.zenvavex.goat.product.alias.dialog.view.AliasProductDialogViewListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.ConductorDialog
import com.nortevan.utils.android.openAppStore

/**
 * Every input is kept in the Bundle rather than in fields, so the dialog can be rebuilt from its
 * args through this Bundle constructor.
 */
class AliasProductDialogController(args: Bundle) : ConductorDialog(args), AliasProductDialogViewListener {

    private constructor(productId: Int,
                productPrice: String,
                isResellable: Boolean,
                isFashionProduct: Boolean,
                productImageUrl: String?,
                showDeleteButton: Boolean,
                isAliasInstalled: Boolean,
                isAliasEnabled: Boolean,
                isAliasApparelEnabled: Boolean,
                aliasProductDialogListener: Controller):
            this(Bundle().apply {
                putInt(PRODUCT_ID, productId)
                putString(PRODUCT_PRICE, productPrice)
                putString(PRODUCT_IMAGE_URL, productImageUrl)
                putBoolean(IS_RESELLABLE, isResellable)
                putBoolean(IS_FASHION_PRODUCT, isFashionProduct)
                putBoolean(SHOW_DELETE_BUTTON, showDeleteButton)
                putBoolean(IS_ALIAS_INSTALLED, isAliasInstalled)
                putBoolean(IS_ALIAS_ENABLED, isAliasEnabled)
                putBoolean(IS_ALIAS_APPAREL_ENABLED, isAliasApparelEnabled)
            }) {

        // The caller is not kept in a field; the click handlers read targetController back and
        // check its type before calling it.
        targetController = aliasProductDialogListener
    }

    override fun createContentView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedViewState: Bundle?
    ): AliasProductDialogView {
        // The layout's root must be an AliasProductDialogView; any other root throws a
        // ClassCastException naming the layout resource.
        val layoutId = AliasDialogConductorIds.LAYOUT_ID
        val view = inflater.inflate(layoutId, container, false)
        if (view is AliasProductDialogView) {
            val messageView = view
            // Bundle getters return 0, false or null for a missing key, so a key written under
            // another name would show defaults here rather than fail.
            messageView.setProductInfo(
                    productId = args.getInt(PRODUCT_ID),
                    productPrice = args.getString(PRODUCT_PRICE),
                    isResellable = args.getBoolean(IS_RESELLABLE),
                    isFashionProduct = args.getBoolean(IS_FASHION_PRODUCT),
                    productImageUrl = args.getString(PRODUCT_IMAGE_URL),
                    showDeleteButton = args.getBoolean(SHOW_DELETE_BUTTON),
                    isAliasInstalled = args.getBoolean(IS_ALIAS_INSTALLED),
                    isAliasEnabled = args.getBoolean(IS_ALIAS_ENABLED),
                    isAliasApparelEnabled = args.getBoolean(IS_ALIAS_APPAREL_ENABLED)
            )
            // The view sends its clicks here, and this controller forwards them to
            // targetController.
            messageView.listener = this
            return messageView
        } else {
            throw ClassCastException("Root tag of ${container.resources.getResourceName(layoutId)} is not ${AliasProductDialogView::class.java.canonicalName}")
        }
    }

    override fun onDeleteClicked() {
        val productId = args.getInt(PRODUCT_ID)
        val aliasTarget = targetController
        // If the target is missing or does not implement AliasProductDialogTarget, error() throws
        // an IllegalStateException and dismiss() is never reached.
        if (aliasTarget is AliasProductDialogTarget) {
            aliasTarget.onDeleteProductConfirmed(productId)
        } else {
            error("targetController not instance of ${AliasProductDialogTarget::class.java.canonicalName}")
        }
        dismiss()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    /**
     * productId comes from the view, which got it from the PRODUCT_ID arg in createContentView.
     * The installed flag decides whether the target or the app store handles the tap, matching the
     * button label the view chose.
     */
    override fun onAliasClicked(productId: Int) {
        val isInstalled = args.getBoolean(IS_ALIAS_INSTALLED)
        if (isInstalled) {
            val aliasTarget = targetController
            if (aliasTarget is AliasProductDialogTarget) {
                aliasTarget.onAliasActionClicked(productId)
            } else {
                error("targetController not instance of ${AliasProductDialogTarget::class.java.canonicalName}")
            }
            dismiss()
        } else {
            // With no attached activity the store is not opened, but the dialog still dismisses.
            activity?.let { it.openAppStore("org.alias") }
            dismiss()
        }
    }

    companion object {
        /**
         * Each key is used both when writing the Bundle and when reading it, so a key must stay
         * identical on both sides.
         */
        private const val PRODUCT_ID = " com.zenvavex.goat.product.alias.dialog.conductor.productId"
        private const val PRODUCT_PRICE = " com.zenvavex.goat.product.alias.dialog.conductor.productPrice"
        private const val IS_RESELLABLE = " com.zenvavex.goat.product.alias.dialog.conductor.isResellable"
        private const val IS_FASHION_PRODUCT = " com.zenvavex.goat.product.alias.dialog.conductor.isFashionProduct"
        private const val PRODUCT_IMAGE_URL = " com.zenvavex.goat.product.alias.dialog.conductor.productImageUrl"
        private const val SHOW_DELETE_BUTTON = " com.zenvavex.goat.product.alias.dialog.conductor.showDeleteButton"
        private const val IS_ALIAS_INSTALLED = " com.zenvavex.goat.product.alias.dialog.conductor.isAliasAppInstalled"
        private const val IS_ALIAS_ENABLED = " com.zenvavex.goat.product.alias.dialog.conductor.isAliasEnabled"
        private const val IS_ALIAS_APPAREL_ENABLED = " com.zenvavex.goat.product.alias.dialog.conductor.isAliasApparelEnabled"

        /**
         * The type bounds make the compiler check that the listener is both a Controller and an
         * AliasProductDialogTarget, which the click handlers otherwise only check at run time.
         */
        fun <T> newInstance(productId: Int,
                            productPrice: String,
                            isResellable: Boolean,
                            isFashionProduct: Boolean,
                            productImageUrl: String,
                            showDeleteButton: Boolean,
                            isAliasInstalled: Boolean,
                            isAliasEnabled: Boolean,
                            isAliasApparelEnabled: Boolean,
                            aliasProductDialogListener: T): AliasProductDialogController
                where T : Controller, T : AliasProductDialogTarget {
            return AliasProductDialogController(productId, productPrice, isResellable, isFashionProduct, productImageUrl, showDeleteButton, isAliasInstalled, isAliasEnabled, isAliasApparelEnabled, aliasProductDialogListener)
        }
    }
}

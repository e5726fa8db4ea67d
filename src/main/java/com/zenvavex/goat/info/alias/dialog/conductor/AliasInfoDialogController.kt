/*
 * Shows an informational dialog with a description and one action button, built on Conductor
 * dialogs. The create factory stores the description, button title and installed flag in the args
 * bundle and records the calling controller as the target. createContentView inflates the view,
 * binds the two strings and registers this controller as its listener, so the view's clicks come
 * back to onConfirm or onClose. On confirm, the installed flag decides whether the target's
 * onConfirm is called or the app store is opened. Both paths then dismiss the dialog.
 */
package com.zenvavex.goat.info.alias.dialog.conductor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvavex.goat.info.alias.dialog.AliasInfoDialogIds
import com.zenvavex.goat.info.alias.dialog.presentation.AliasInfoConfirmListener
import com.zenvavex.goat.info.alias.dialog.ui.AliasInfoDialogListener
import com.zenvavex.goat.info.alias.dialog.ui.AliasInfoDialogView
import com.bluelinelabs.conductor.Controller
import com.nortevan.conductor.dialogs.ConductorDialog
import com.nortevan.utils.android.openAppStore

class AliasInfoDialogController constructor(
    args: Bundle,
) : ConductorDialog(args), AliasInfoDialogListener {

    companion object {
        private const val KEY_DESCRIPTION = "com.zenvavex.goat.info.alias.dialog.Description"
        private const val KEY_BUTTON_TITLE = "com.zenvavex.goat.info.alias.dialog.ButtonTitle"
        private const val KEY_IS_ALIAS_APP_INSTALLED = "com.zenvavex.goat.info.alias.dialog.IsAliasAppInstalled"

        /**
         * The generic bound makes the caller be both a Controller and an AliasInfoConfirmListener
         * at compile time, so the target cast in onConfirm holds for dialogs built here.
         */
        fun <T> create(
            description: String,
            buttonTitle: String,
            isAliasAppInstalled: Boolean,
            aliasInfoDialogListener: T,
        ): AliasInfoDialogController where T : Controller, T : AliasInfoConfirmListener = AliasInfoDialogController(
            description, buttonTitle, isAliasAppInstalled, aliasInfoDialogListener
        )
    }

    private constructor(
        description: String,
        buttonTitle: String,
        isAliasAppInstalled: Boolean,
        targetController: Controller
    ): this(
        Bundle().apply {
            putString(KEY_DESCRIPTION, description)
            putString(KEY_BUTTON_TITLE, buttonTitle)
            putBoolean(KEY_IS_ALIAS_APP_INSTALLED, isAliasAppInstalled)
        }) {
        // The target is assigned after the bundle constructor runs, and onConfirm depends on it
        // being set.
        this.targetController = targetController
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): AliasInfoDialogView {
        val layoutId = AliasInfoDialogIds.LAYOUT_ID
        val view = inflater.inflate(layoutId, container, false)
        // The layout's root tag must be an AliasInfoDialogView; otherwise a ClassCastException
        // names the resource.
        if (view !is AliasInfoDialogView) {
            val resourceName = container.resources.getResourceName(layoutId)
            throw ClassCastException(
                "Root tag of $resourceName is not ${AliasInfoDialogView::class.java.canonicalName}"
            )
        }
        return view.apply {
            // These keys are set only by the private constructor, so a bundle without them makes
            // the non-null assertions throw here.
            bindContent(
                description = args.getString(KEY_DESCRIPTION)!!,
                buttonTitle = args.getString(KEY_BUTTON_TITLE)!!
            )
            listener = this@AliasInfoDialogController
        }
    }

    override fun onConfirm() {
        // getBoolean returns false when the key is absent, which takes the app store branch.
        if (args.getBoolean(KEY_IS_ALIAS_APP_INSTALLED)) {
            (targetController as? AliasInfoConfirmListener)?.onConfirm()
                ?: throw IllegalStateException(
                    "targetController not instance of ${AliasInfoConfirmListener::class.java.canonicalName}"
                )
            dismiss()
        } else {
            // The activity is null once the controller is detached; then nothing opens, but the
            // dialog is still dismissed.
            activity?.openAppStore("org.alias")
            dismiss()
        }
    }

    override fun onClose() {
        dismiss()
    }


}

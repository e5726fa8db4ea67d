/*
 * Shows a general-purpose Conductor dialog with an optional title, an optional message and two
 * buttons, and reports button taps to its target controller along with a string tag. The texts and
 * the tag travel in the args Bundle, so a restored controller can rebuild its view. onCreateView
 * reads them back, and onClick passes the controller itself so the listener can call dismiss.
 * Button taps do not close the dialog; the listener must call dismiss, which pops it from its
 * router.
 */
package com.zenvavex.goat.dialog.goatdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.android.extensions.setTextOrHide
import com.zenvavex.goat.dialog.DialogLayouts
import com.zenvavex.goat.dialog.TaggedDismissible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

open class GoatDialogController : Controller, TaggedDismissible, View.OnClickListener {

    interface GoatDialogListener {
        fun onNegativeClicked(dialog: TaggedDismissible, dialogTag: String)
        fun onPositiveClicked(dialog: TaggedDismissible, dialogTag: String)
    }

    /**
     * Set by the full constructor and again from args in onCreateView. After a restore it is only
     * available once the view has been created, and onClick reads it.
     */
    lateinit var dialogTag: String

    companion object {
        private fun buildArgs(
            title: String?,
            message: String?,
            positiveButtonText: String?,
            negativeButtonText: String?,
            dialogTag: String?
        ): Bundle {
            return Bundle().apply {
                putString(Arguments.TITLE, title)
                putString(Arguments.MESSAGE, message)
                putString(Arguments.DARK_BUTTON_TEXT, positiveButtonText)
                putString(Arguments.LIGHT_BUTTON_TEXT, negativeButtonText)
                putString(Arguments.EXTRA_TAG, dialogTag)
            }
        }
    }

    /**
     * With no args the Bundle holds no tag, so onCreateView sets dialogTag to an empty string.
     */
    constructor() : super()
    constructor(args: Bundle) : super(args)

    constructor(
        title: String?, message: String?,
        positiveButtonText: String?, negativeButtonText: String?,
        listener: Controller,
        dialogTag: String
    ) : this(buildArgs(title, message, positiveButtonText, negativeButtonText, dialogTag)) {
        targetController = listener
        this.dialogTag = dialogTag
    }

    fun show(router: Router, tag: String? = null) {
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
                .tag(tag)
        )
    }

    override fun dismiss() {
        router.popController(this)
    }

    /**
     * Returns the RouterTransaction tag given to show, not dialogTag. first throws
     * NoSuchElementException if this controller is not on the router's backstack, for example
     * after it has been popped.
     */
    override fun getTag() = router.backstack.first { it.controller === this }.tag()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?
    ): View {

        return (inflater.inflate(DialogLayouts.goatDialog, container, false) as GoatDialogView).apply {
            // dialogTag here refers to the controller's field, because the view has none; the
            // empty-string default covers args that lack the key.
            dialogTag = args.getString(Arguments.EXTRA_TAG, "")
            title.setTextOrHide(args.getString(Arguments.TITLE))
            message.setTextOrHide(args.getString(Arguments.MESSAGE))
            // The positive button maps to the dark-button argument and the negative button to the
            // light one.
            dialogPositiveButton.setTextOrHide(args.getString(Arguments.DARK_BUTTON_TEXT))
            dialogNegativeButton.setTextOrHide(args.getString(Arguments.LIGHT_BUTTON_TEXT))

            dialogPositiveButton.setOnClickListener(this@GoatDialogController)
            dialogNegativeButton.setOnClickListener(this@GoatDialogController)
        }
    }

    override fun onClick(v: View?) {
        val dialogView = (view as GoatDialogView)
        with(dialogView) {
            when (v) {
                dialogPositiveButton ->
                    (targetController as? GoatDialogListener)?.onPositiveClicked(this@GoatDialogController, dialogTag)
                dialogNegativeButton ->
                    (targetController as? GoatDialogListener)?.onNegativeClicked(this@GoatDialogController, dialogTag)
            }
        }
    }

    private object Arguments {
        const val EXTRA_TAG = "com.zenvavex.goat.dialog.goatdialog.tag"
        const val TITLE = "com.zenvavex.goat.dialog.goatdialog.title"
        const val MESSAGE = "com.zenvavex.goat.dialog.goatdialog.message"
        const val DARK_BUTTON_TEXT = "com.zenvavex.goat.dialog.goatdialog.darkButtonText"
        const val LIGHT_BUTTON_TEXT = "com.zenvavex.goat.dialog.goatdialog.lightButtonText"
    }
}

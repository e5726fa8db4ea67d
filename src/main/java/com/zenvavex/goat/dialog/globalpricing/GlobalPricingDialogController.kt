/*
 * Shows a pricing dialog on a Conductor router and forwards its button and backdrop taps to the
 * controller that opened it. newInstance packs the texts into the args Bundle and makes the caller
 * the target controller. showDialog pushes the dialog with fade handlers. onCreateView fills in
 * the message and wires the clicks. onClick and handleBack then call back through
 * GlobalPricingDialogListener, and the caller decides what happens next.
 */
package com.zenvavex.goat.dialog.globalpricing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvavex.goat.dialog.DialogLayouts
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class GlobalPricingDialogController : Controller, View.OnClickListener {

    interface GlobalPricingDialogListener {
        fun onChangeRegionClicked()
        fun onDismissRequested()
    }

    companion object {

        /**
         * The two type bounds let the listener be stored as targetController and also receive the
         * callbacks that onClick and handleBack cast to.
         */
        fun <T> newInstance(title: String?, message: String?, regionFlag: String?, fullButton: String?, listener: T): GlobalPricingDialogController
            where T : Controller,
                  T : GlobalPricingDialogListener {
            // The private constructor takes its arguments in a different order from this function:
            // fullButton goes in as buttonText and regionFlag as flag.
            val controller = GlobalPricingDialogController(title, message, fullButton, regionFlag)
            controller.targetController = listener
            return controller
        }

        private fun buildArgs(title: String?, message: String?, buttonText: String?, flag: String?): Bundle {
            return Bundle().apply {
                putString(Arguments.TITLE, title)
                putString(Arguments.MESSAGE, message)
                putString(Arguments.REGION_FLAG, flag)
                putString(Arguments.FULL_BUTTON, buttonText)
            }
        }

    }

    /**
     * Conductor recreates controllers through this Bundle constructor after state restore, which
     * is why the texts are kept in args rather than in fields.
     */
    constructor(args: Bundle?) : super(args)

    private constructor(
            title: String?,
            message: String?,
            buttonText: String?,
            flag: String?
    ) : this(buildArgs(title, message, buttonText, flag))

    fun showDialog(router: Router, tag: String? = null) {
        // FadeChangeHandler(false) keeps the controller underneath in the view hierarchy, so it
        // stays visible behind the dialog; popping uses the default fade.
        router.pushController(RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler())
                .tag(tag)
        )
    }

    override fun handleBack(): Boolean {
        (targetController as? GlobalPricingDialogListener)?.onDismissRequested()
        // Returning true consumes the back press, so the router does not pop the dialog itself;
        // the listener decides.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {

        // The layout root must be a GlobalPricingDialogView, or this cast throws. Of the stored
        // arguments, only the message is shown here.
        return (inflater.inflate(DialogLayouts.globalPricingDialog, container, false) as GlobalPricingDialogView).apply {
            globalPricingSubtitleTxtView.text = args.getString(Arguments.MESSAGE)

            dismissButton.setOnClickListener(this@GlobalPricingDialogController)
            changeRegionButton.setOnClickListener(this@GlobalPricingDialogController)
            globalpricingModalRootView.setOnClickListener(this@GlobalPricingDialogController)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        with(view as GlobalPricingDialogView) {
            dismissButton.setOnClickListener(null)
            changeRegionButton.setOnClickListener(null)
        }
    }

    override fun onClick(v: View?) {
        // view is the view attached right now. The when block matches the clicked view against
        // each child by equality, and a target that is not a listener gets no callback.
        with(view as GlobalPricingDialogView) {
            when (v) {
                dismissButton ->  {
                    (targetController as? GlobalPricingDialogListener)?.onDismissRequested()
                }
                changeRegionButton -> {
                    (targetController as? GlobalPricingDialogListener)?.onChangeRegionClicked()
                }
                // Tapping the backdrop dismisses the dialog
                globalpricingModalRootView -> {
                    (targetController as? GlobalPricingDialogListener)?.onDismissRequested()
                }
            }
        }
    }

    private object Arguments {
        const val TITLE = "com.zenvavex.goat.dialog.globalpricing.Title"
        const val MESSAGE = "com.zenvavex.goat.dialog.globalpricing.Message"
        const val FULL_BUTTON = "com.zenvavex.goat.dialog.globalpricing.FullWidthButton"
        const val REGION_FLAG = "com.zenvavex.goat.dialog.globalpricing.Flag"
    }
}

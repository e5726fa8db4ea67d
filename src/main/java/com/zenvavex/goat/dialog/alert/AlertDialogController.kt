/*
 * Shows a configurable alert dialog as a Conductor controller. The create factory packs the texts
 * and style flags into the args Bundle, and show pushes the controller onto a Router with fade
 * transitions. onCreateView reads those args back to fill and colour an AlertDialogView and
 * registers this controller as the click listener of all four buttons. onClick maps the clicked
 * view to a ButtonType and passes it to the listener along with this controller as a
 * TaggedDismissible, so the listener can call dismiss or read the tag. Back presses close the
 * dialog only when it was created cancelable.
 */
package com.zenvavex.goat.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenvavex.goat.android.extensions.setTextOrHide
import com.zenvavex.goat.dialog.DialogDrawableIds
import com.zenvavex.goat.dialog.DialogLayouts
import com.zenvavex.goat.dialog.DialogStyleIds
import com.zenvavex.goat.dialog.TaggedDismissible
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class AlertDialogController : Controller, TaggedDismissible, View.OnClickListener {
    
    companion object {
        /**
         * Returns a new, unshown controller; call show on it afterwards, and pass null for any
         * button that should get no label.
         */
        fun <T : ButtonListener> create(
                title: String? = null,
                message: String? = null,
                leftButton: String? = null,
                rightButton: String? = null,
                isCancelable: Boolean = true,
                fullButton: String? = null,
                isFullButtonDark: Boolean = true,
                fullButtonBottom: String? = null,
                isBottomFullButtonDark: Boolean = false,
                isBackgroundDark: Boolean = false,
                listener: T? = null): AlertDialogController = AlertDialogController(title,
                message,
                leftButton,
                rightButton,
                isCancelable,
                fullButton,
                isFullButtonDark,
                fullButtonBottom,
                isBottomFullButtonDark,
                isBackgroundDark,
                listener)
    }
    
    interface ButtonListener {
        fun onDialogButtonClicked(dialog: TaggedDismissible, button: ButtonType)
    }

    enum class ButtonType {
        LEFT, RIGHT, FULL_WIDTH_TOP, FULL_WIDTH_BOTTOM
    }

    /**
     * Every value except the listener goes into the args Bundle, so the public Bundle constructor
     * can rebuild an equal dialog from args alone.
     */
    private constructor(
        title: String?,
        message: String?,
        leftButton: String?,
        rightButton: String?,
        isCancelable: Boolean,
        fullButton: String?,
        isFullButtonDark: Boolean,
        fullButtonBottom: String?,
        isBottomFullButtonDark: Boolean,
        isBackgroundDark: Boolean,
        listener: ButtonListener?
    ) : this(Bundle().apply {
        putString("com.zenvavex.goat.dialog.alert.Title", title)
        putString("com.zenvavex.goat.dialog.alert.Message", message)
        putString("com.zenvavex.goat.dialog.alert.LeftButton", leftButton)
        putString("com.zenvavex.goat.dialog.alert.RightButton", rightButton)
        putBoolean("com.zenvavex.goat.dialog.alert.IsCancelable", isCancelable)
        putString("com.zenvavex.goat.dialog.alert.FullWidthButton", fullButton)
        putBoolean("com.zenvavex.goat.dialog.alert.IsFullWidthButtonDark", isFullButtonDark)
        putString("com.zenvavex.goat.dialog.alert.BottomFullWidthButton", fullButtonBottom)
        putBoolean("com.zenvavex.goat.dialog.alert.IsBottomFullWidthButtonDark", isBottomFullButtonDark)
        putBoolean("com.zenvavex.goat.dialog.alert.IsBackgroundDark", isBackgroundDark)
    }) {
        // The listener lives only in this field and not in args, so an instance built straight
        // from a Bundle has a null listener and its clicks reach no one.
        this.listener = listener
    }
    
    constructor(args: Bundle) : super(args)

    private var listener: ButtonListener? = null
    /**
     * Read from args once, on the first back press, since handleBack is its only reader.
     */
    private val isCancelable by lazy { getArgs().getBoolean("com.zenvavex.goat.dialog.alert.IsCancelable") }


    override fun dismiss() {
        // Pops only this controller, even if other controllers were pushed above it.
        router.popController(this)
    }

    override fun getTag(): String? {
        // Looks up the transaction that holds this controller on the backstack; first throws
        // NoSuchElementException if the dialog is not on it, for example before show or after
        // dismiss.
        val tag = router.backstack.first { it.controller === this }.tag()
        return tag
    }
    
    fun show(router: Router, tag: String? = null) {

        // FadeChangeHandler(false) keeps the view underneath when pushing, so the screen below
        // stays visible behind the dialog.
        RouterTransaction
                .with(this)
                .pushChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
                .popChangeHandler(com.bluelinelabs.conductor.changehandler.FadeChangeHandler())
                .tag(tag)
                .let { r ->
                    if (router.hasRootController()) {
                        // A router that already has a root gets the dialog pushed on top; an empty
                        // router takes it as its root instead.
                        router.pushController(r)
                    } else {
                        router.setRoot(r)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val args = getArgs()

        val alertDialogView = inflater.inflate(DialogLayouts.alertDialog, container, false) as AlertDialogView
        val isBackgroundDark = args.getBoolean("com.zenvavex.goat.dialog.alert.IsBackgroundDark", false)
        val isFullWidthButtonDark = args.getBoolean("com.zenvavex.goat.dialog.alert.IsFullWidthButtonDark", true)
        // This key defaults to true only when it is missing from args; a dialog built through
        // create always stores it, with false as the default there.
        val isFullWidthButtonBottomDark = args.getBoolean("com.zenvavex.goat.dialog.alert.IsBottomFullWidthButtonDark", true)

        // A dark background uses the dialog drawable; otherwise the messageStyle id is used as the
        // background resource.
        val background = if (isBackgroundDark) DialogDrawableIds.dialogBackground else DialogStyleIds.messageStyle
        alertDialogView.getContentLayout().setBackgroundResource(background)
        
        // The text colour flips with the background, messageStyle on dark and titleStyle on light,
        // and is shared by the title and the message.
        val textBackground = if (isBackgroundDark) DialogStyleIds.messageStyle else DialogStyleIds.titleStyle
        with(alertDialogView.getTitle()) {
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.Title"))
            setTextColor(ContextCompat.getColor(context, textBackground))
        }
        
        with(alertDialogView.getMessage()) {
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.Message"))
            setTextColor(ContextCompat.getColor(context, textBackground))
        }

        // setTextOrHide gets the stored label, which is null when the caller gave none for this
        // button.
        with(alertDialogView.getLeftButton()) {
            setOnClickListener(this@AlertDialogController)
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.LeftButton"))
        }

        with(alertDialogView.getRightButton()) {
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.RightButton"))
            setOnClickListener(this@AlertDialogController)
        }

        with(alertDialogView.getFullWidthDarkButton()) {
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.FullWidthButton"))
            setOnClickListener(this@AlertDialogController)
            // Dark and light swap the two ids: dark means a titleStyle background with
            // messageStyle text, and light is the reverse.
            if (isFullWidthButtonDark) {
                setBackgroundResource(DialogStyleIds.titleStyle)
                setTextColor(ContextCompat.getColor(context, DialogStyleIds.messageStyle))
            } else {
                setBackgroundResource(DialogStyleIds.messageStyle)
                setTextColor(ContextCompat.getColor(context, DialogStyleIds.titleStyle))
            }
        }
        
        with(alertDialogView.getFullWidthDarkButtonBottom()) {
            setTextOrHide(args.getString("com.zenvavex.goat.dialog.alert.BottomFullWidthButton"))
            setOnClickListener(this@AlertDialogController)
            if (isFullWidthButtonBottomDark) {
                setBackgroundResource(DialogStyleIds.titleStyle)
                setTextColor(ContextCompat.getColor(context, DialogStyleIds.messageStyle))
            } else {
                setBackgroundResource(DialogStyleIds.messageStyle)
                setTextColor(ContextCompat.getColor(context, DialogStyleIds.titleStyle))
            }
        }

        return alertDialogView
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the listeners stops the old views from holding a reference to this controller
        // after its view is gone.
        val alertDialogView = view as AlertDialogView
        alertDialogView.getLeftButton().setOnClickListener(null)
        alertDialogView.getRightButton().setOnClickListener(null)
        alertDialogView.getFullWidthDarkButton().setOnClickListener(null)
        alertDialogView.getFullWidthDarkButtonBottom().setOnClickListener(null)
    }

    override fun onClick(v: View) {
        // Each button compares against the view's current getters, and nothing dismisses the
        // dialog here, so the listener must call dismiss itself if the dialog should close.
        val alertDialogView = view as AlertDialogView
        when (v) {
            alertDialogView.getLeftButton() -> listener?.onDialogButtonClicked(this, ButtonType.LEFT)
            alertDialogView.getRightButton() -> listener?.onDialogButtonClicked(this, ButtonType.RIGHT)
            alertDialogView.getFullWidthDarkButton() -> listener?.onDialogButtonClicked(this, ButtonType.FULL_WIDTH_TOP)
            alertDialogView.getFullWidthDarkButtonBottom() -> listener?.onDialogButtonClicked(this, ButtonType.FULL_WIDTH_BOTTOM)
        }
    }

    override fun handleBack(): Boolean {
        // Returning true consumes the back press; a non-cancelable dialog returns false and leaves
        // back handling to the router.
        if (isCancelable) {
            dismiss()
            return true
        }

        return false
    }
}

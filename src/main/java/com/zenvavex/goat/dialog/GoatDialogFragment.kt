/*
 * Alert-style DialogFragment whose texts and cancelability travel in its arguments Bundle. Builder
 * writes them under the companion's keys, and onCreateDialog reads them back to show or hide each
 * view. Button clicks go to a ButtonListener chosen in onAttach. The fragment passes itself as the
 * DialogInterface, which is why cancel is routed to dismiss. createFromError is a shortcut that
 * builds a one-button dialog from a throwable.
 */
package com.zenvavex.goat.dialog

import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError

/**
 * This fragment creates a dialog constructed using [Builder].
 *
 * The hosting Activity or the parent Fragment may implement [ButtonListener]
 * to handle the positive/negative button callbacks; otherwise both buttons just dismiss the dialog.
 *
 * We don't restore listener from savedInstanceState, the listener is determined when the fragment is attached.
 *
 */
class GoatDialogFragment : DialogFragment(), DialogInterface {

    private var listener: ButtonListener? = null

    companion object Factory {
        /**
         * A NetworkConnectivityError always gets the fixed connectivity text, whatever its
         * message; other errors use their own message or the generic retry text. There is no
         * setCancellable call, so the dialog opens non-cancelable.
         */
        fun createFromError(context: Context, error: Throwable): GoatDialogFragment {
            val message = if (error is NetworkConnectivityError) {
                context.getString(R.string.network_connectivity_error)
            } else {
                error.message ?: context.getString(R.string.oops_try_again)
            }
            return Builder(context).setMessage(message).setPositiveButton(R.string.ok).create()
        }

        /**
         * Package.toString includes the word "package", so titleKey reads "package
         * com.zenvavex.goat.dialog.title". Builder and fragment must share these keys.
         */
        private val keyPrefix = GoatDialogFragment::class.java.`package`.toString()

        private val titleKey = "$keyPrefix.title"
        private val messageKey = "$keyPrefix.message"
        private val positiveButtonKey = "$keyPrefix.positiveButton"
        private val negativeButtonKey = "$keyPrefix.negativeButton"
        private val cancellableKey = "$keyPrefix.cancellable"
    }

    /**
     * DialogInterface requires cancel; mapping it to dismiss lets listeners close the fragment
     * through either call.
     */
    override fun cancel() {
        dismiss()
    }

    interface ButtonListener {
        /**
         * The default implementations only dismiss, so implementers override just the callbacks
         * they need. tag is the fragment tag given to show, which lets one listener tell several
         * dialogs apart.
         */
        fun onPositiveClick(dialog: DialogInterface, tag: String?) {
            dialog.dismiss()
        }

        fun onNegativeClick(dialog: DialogInterface, tag: String?) {
            dialog.dismiss()
        }

        companion object {
            /**
             * Just dismiss the dialog regardless which button is clicked
             */
            private val dismissListener = object : ButtonListener {}

            fun getDismissListener(): ButtonListener = dismissListener
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a listener that is already set, otherwise prefers the host Activity over the
        // parent Fragment, and falls back to the shared dismiss-only listener, so listener is
        // non-null after attach.
        listener = when {
            listener != null -> listener
            context is ButtonListener -> context
            parentFragment is ButtonListener -> parentFragment as ButtonListener
            else -> ButtonListener.getDismissListener()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an Activity when the dialog is
        // built.
        val builder = AlertDialog.Builder(activity!!)
        val layoutInflater = activity!!.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.goat_dialog, null)

        val titleView = dialogView.findViewById<TextView>(R.id.goat_dialog_title)
        val messageView = dialogView.findViewById<TextView>(R.id.goat_dialog_message)
        val view = dialogView.findViewById<View>(R.id.goat_dialog_button_divider)
        val negativeButtonView = dialogView.findViewById<TextView>(R.id.goat_dialog_negative_button)
        val positiveButtonView = dialogView.findViewById<TextView>(R.id.goat_dialog_positive_button)

        val title = arguments?.getString(titleKey)
        val message = arguments?.getString(messageKey)
        val negativeText = arguments?.getString(negativeButtonKey)
        val positiveText = arguments?.getString(positiveButtonKey)
        // getBoolean defaults to false, so a dialog built without setCancellable cannot be
        // cancelled by the back key or by a touch outside it.
        arguments?.let {
            isCancelable = it.getBoolean(cancellableKey)
        }

        // The title view is only ever made visible here, never hidden, so without a title it keeps
        // the visibility set in the layout.
        if (title != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }

        if (message != null) {
            messageView.text = message
        } else {
            messageView.visibility = View.GONE
        }

        if (negativeText != null) {
            negativeButtonView.visibility = View.VISIBLE
            negativeButtonView.text = negativeText
        } else {
            negativeButtonView.visibility = View.GONE
        }

        if (positiveText != null) {
            positiveButtonView.text = positiveText
        } else {
            positiveButtonView.visibility = View.GONE
        }

        // The divider appears only between two buttons; with one button or none it keeps its
        // layout visibility.
        if (negativeText != null && positiveText != null) {
            view.visibility = View.VISIBLE
        }

        // Clicks do not dismiss on their own; the listener decides, and the default callbacks call
        // dismiss on this fragment.
        negativeButtonView.setOnClickListener { listener?.onNegativeClick(this, tag) }
        positiveButtonView.setOnClickListener { listener?.onPositiveClick(this, tag) }

        return builder.setView(dialogView).create()
    }

    /**
     * Every setter returns the Builder for chaining, and the resource-id overloads resolve their
     * text from context at call time. All values go into args, which create attaches as the new
     * fragment's arguments.
     */
    class Builder(private val context: Context) {
        private val args = Bundle()

        fun setTitle(@StringRes titleRes: Int) = setTitle(context.getString(titleRes))
        fun setTitle(title: String) = apply {
            args.putString(titleKey, title)
        }

        fun setMessage(@StringRes messageRes: Int) = setMessage(context.getString(messageRes))
        fun setMessage(message: String) = apply {
            args.putString(messageKey, message)
        }

        fun setPositiveButton(@StringRes buttonRes: Int) =
            setPositiveButton(context.getString(buttonRes))

        fun setPositiveButton(text: String) = apply {
            args.putString(positiveButtonKey, text)
        }

        fun setNegativeButton(@StringRes buttonRes: Int) =
            setNegativeButton(context.getString(buttonRes))

        fun setNegativeButton(text: String) = apply {
            args.putString(negativeButtonKey, text)
        }

        fun setCancellable(cancellable: Boolean) = apply {
            args.putBoolean(cancellableKey, cancellable)
        }

        fun create(): GoatDialogFragment {
            val fragment = GoatDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

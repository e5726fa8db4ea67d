/*
 * Shows a yes/no dialog whose texts come from arguments packed by newInstance, unpacked in
 * onCreate and applied in onCreateDialog. Clicks and cancellation go to an optional
 * SimpleDialogListener set through setListener, and each button click also dismisses the fragment.
 * The no button and its divider are shown only when a no text was given.
 */
package com.zenvavex.goat.dialog.simple

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.dialog.DialogIds
import com.zenvavex.goat.dialog.DialogLayouts

@Deprecated("Don't use this. Use GoatDialogFragment")
class SimpleDialogFragment2<T> : DialogFragment() {

    private lateinit var titleView: TextView

    private lateinit var messageView: TextView

    private lateinit var yesButton: Button

    private lateinit var noButton: Button

    private lateinit var dividerView: View

    private var title: String? = null

    private var message: String? = null

    private var yesText: String? = null

    private var noText: String? = null

    private var value: T? = null

    /**
     * Optional: every callback uses a safe call, so with no listener a button click just dismisses
     * the dialog.
     */
    private var listener: SimpleDialogListener<T>? = null

    fun setListener(simpleDialogFragmentListener: SimpleDialogListener<T>) {
        listener = simpleDialogFragmentListener
    }

    /**
     * This runs only when the dialog is cancelled, for example by the back key or a touch outside
     * it. The button handlers close the dialog with dismiss(), which does not come through here,
     * so a click never also reports onDialogCancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener?.onDialogCancelled()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments!! calls assume the fragment was built through newInstance; a fragment with
        // no arguments throws here.
        title = arguments!!.getString(titleKey)
        message = arguments!!.getString(messageKey)
        yesText = arguments!!.getString(yesTextKey)
        noText = arguments!!.getString(noTextKey)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(DialogLayouts.dialogSimple, null)
        titleView = view.findViewById<TextView>(DialogIds.titleTextView)!!
        messageView = view.findViewById<TextView>(DialogIds.messageTextView)!!
        dividerView = view.findViewById<View>(DialogIds.btnDivider)!!
        noButton = view.findViewById<Button>(DialogIds.btnNo)!!
        yesButton = view.findViewById<Button>(DialogIds.btnYes)!!
        builder.setView(view)

        titleView.text = title
        messageView.text = message
        yesButton.text = yesText

        // When noText is null, the no button and the divider keep whatever visibility the layout
        // gives them.
        if (noText != null) {
            dividerView.visibility = View.VISIBLE
            noButton.visibility = View.VISIBLE
            noButton.text = noText
        }

        // newInstance always stores a non-null title, so this branch runs for every dialog made
        // there, and the message's top margin is set to zero.
        if (title != null) {
            titleView.visibility = View.VISIBLE
            val messageParams = messageView.layoutParams as LinearLayout.LayoutParams
            messageParams.topMargin = 0
        }

        yesButton.setOnClickListener {
            onPositiveClick()
        }

        noButton.setOnClickListener {
            onNegativeClick()
        }

        return builder.create()
    }

    /**
     * The listener is told first, and the dismiss() that follows does not trigger onCancel, so
     * this click reports only onDialogResult.
     */
    fun onPositiveClick() {
        listener?.onDialogResult(value as T)
        dismiss()
    }

    fun onNegativeClick() {
        listener?.onDialogDismissed()
        dismiss()
    }

    companion object {
        /**
         * newInstance writes these keys and onCreate reads them back, so both sides must use the
         * same keys.
         */
        val titleKey = "EXTRA_TITLE"

        val messageKey = "EXTRA_MESSAGE"

        val yesTextKey = "EXTRA_YES_TEXT"

        val noTextKey = "EXTRA_NO_TEXT"

        @JvmStatic
        fun <T> newInstance(
            title: String,
            message: String,
            yesText: String,
            noText: String?
        ): SimpleDialogFragment2<T> {
            val args = Bundle()
            args.putString(titleKey, title)
            args.putString(messageKey, message)
            args.putString(yesTextKey, yesText)
            args.putString(noTextKey, noText)
            val fragment = SimpleDialogFragment2<T>()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Conductor dialog that shows a title, a message and one or two buttons. The secondary constructor
 * stores the texts in the arguments Bundle passed to ConductorDialog, while the click callbacks
 * live only in fields. createContentView later reads the texts back from getArgs() under the same
 * keys and wires both buttons to run their callback, if any, and then dismiss.
 */
package com.zenvavex.goat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortevan.conductor.dialogs.ConductorDialog

class ConfirmationDialog : ConductorDialog {
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var positiveButton: TextView
    /**
     * Bound in createContentView; reading them before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var negativeButton: TextView

    private var positiveClickListener: (() -> Unit)? = null
    /**
     * These are not stored in the Bundle, so an instance made with the empty constructor has both
     * as null and its buttons only dismiss.
     */
    private var negativeClickListener: (() -> Unit)? = null

    companion object {}

    constructor() {}
    constructor(
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String? = null,
        positiveButtonClickListener: (() -> Unit)? = null,
        negativeButtonClickListener: (() -> Unit)? = null,
    ) : super(
        Bundle().apply {
            putString("dialog_title", title)
            putString("dialog_message", message)
            putString("dialog_positive_button", positiveButtonText)
            putString("dialog_message_negative_bbutton", negativeButtonText)
        }
    ) {
        this.positiveClickListener = positiveButtonClickListener
        this.negativeClickListener = negativeButtonClickListener
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        val dialogView = inflater.inflate(R.layout.confirmation_dialog, container, false)
        // Each !! throws a NullPointerException straight away if the layout lacks that id.
        titleView = dialogView.findViewById<TextView>(R.id.dialog_title)!!
        messageView = dialogView.findViewById<TextView>(R.id.dialog_message)!!
        positiveButton = dialogView.findViewById<TextView>(R.id.dialog_positive_button)!!
        negativeButton = dialogView.findViewById<TextView>(R.id.dialog_negative_button)!!

        positiveButton.setOnClickListener {
            positiveClickListener?.invoke()
            dismiss()
        }
        negativeButton.setOnClickListener {
            negativeClickListener?.invoke()
            dismiss()
        }

        val negativeButtonText = getArgs().getString("dialog_message_negative_bbutton")
        titleView.text = getArgs().getString("dialog_title")
        messageView.text = getArgs().getString("dialog_message")
        positiveButton.text = getArgs().getString("dialog_positive_button")
        // A null or blank negative text hides the second button, which gives a single-button
        // dialog.
        if (negativeButtonText.isNullOrBlank()) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = negativeButtonText
        }

        return dialogView
    }
}

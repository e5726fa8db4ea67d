/*
 * Shows an informational dialog whose title, message and dismiss button text all come from string
 * resources. onCreateDialog inflates the layout into an AlertDialog. onStart then fills the views
 * through the bound view delegates and makes the button dismiss the dialog.
 */
package com.zenvavex.goat.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.dialog.DialogIds
import com.zenvavex.goat.dialog.DialogLayouts
import com.zenvavex.goat.dialog.DialogStrings
import com.zenvavex.goat.kotterknife.bindFragmentView

class InfoDialogFragment : DialogFragment() {
    private val txtTitle: TextView by bindFragmentView(this, DialogIds.txtTitle)
    private val txtMessage: TextView by bindFragmentView(this, DialogIds.txtMessage)
    private val btnDismiss: TextView by bindFragmentView(this, DialogIds.btnDismiss)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)

        // Inflated with no parent, so the root's layout params are not applied; the AlertDialog
        // hosts the view through setView.
        val v: View = inflater.inflate(DialogLayouts.infoDialog, null, false)

        dialogBuilder.setView(v)

        return dialogBuilder.create()
    }

    // The bound views are looked up in the dialog, which exists only after onCreateDialog returns.
    override fun onStart() {
        super.onStart()
        txtTitle.text = getString(DialogStrings.infoDialogTitle)
        txtMessage.text = getString(DialogStrings.infoDialogMessage)
        btnDismiss.text = getString(DialogStrings.infoDialogDismiss)

        // This runs on every onStart, so the texts and the listener are applied again each time
        // the dialog starts.
        btnDismiss.setOnClickListener { closeDialog() }
    }

    private fun closeDialog() {
        dismiss()
    }

    companion object {
        /**
         * The fully qualified class name, usable as the tag when showing the fragment.
         */
        val tag = InfoDialogFragment::class.java.name

        /**
         * Takes no arguments, so the fragment has no argument Bundle to carry.
         */
        fun newInstance(): InfoDialogFragment {
            return InfoDialogFragment()
        }
    }

}

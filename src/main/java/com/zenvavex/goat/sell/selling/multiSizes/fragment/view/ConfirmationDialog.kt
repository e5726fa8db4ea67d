/*
 * A simple dialog in which both the "no" choice and a cancel report a cancelled outcome.
 * sendResultAndCancel delivers RESULT_CANCELED and the dialog's result to the target fragment, if
 * one is set, and then notifies the listener. newInstance stores the title, message and button
 * texts in the arguments under the base class keys.
 */
package com.zenvavex.goat.sell.selling.multiSizes.fragment.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment

class ConfirmationDialog : SimpleDialogFragment() {

    override fun handleNo() {
        // dismiss() does not call onCancel, so the cancelled result must be sent explicitly next,
        // or a "no" tap would report nothing.
        dismiss()
        sendResultAndCancel()
    }

    override fun onCancel(dialog: DialogInterface) {
        sendResultAndCancel()
    }

    private fun sendResultAndCancel() {
        val dialogTargetFragment = targetFragment
        // Without a target fragment, only the listener is told.
        if (dialogTargetFragment != null) {
            val intent = Intent().putExtra(SimpleDialogFragment.KEY_RESULT, result)
            dialogTargetFragment.onActivityResult(targetRequestCode, SimpleDialogFragment.RESULT_CANCELED, intent)
        }
        listener?.onErrorDialogCancel()
    }

    companion object {
        fun newInstance(title: String?, message: String?, yesText: String?, noText: String?) : ConfirmationDialog {
            val f = ConfirmationDialog()

            val args = Bundle()
            args.putString(SimpleDialogFragment.KEY_TITLE, title)
            args.putString(SimpleDialogFragment.KEY_MESSAGE, message)
            args.putString(SimpleDialogFragment.KEY_YES_TEXT, yesText)
            args.putString(SimpleDialogFragment.KEY_NO_TEXT, noText)
            f.arguments = args

            return f
        }
    }
}

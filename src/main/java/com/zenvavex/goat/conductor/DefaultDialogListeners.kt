package com.zenvavex.goat.conductor

import android.content.DialogInterface
import com.zenvavex.goat.view.DialogListener

/**
 * A [DialogListener] that dismisses the dialog when either button is clicked.
 */
val defaultListener: DialogListener = object : DialogListener {
    // Nothing happens here; the buttons close the dialog themselves.
    override fun onDialogAction(tag: String?) {
        // Do nothing
    }

    override fun onPositiveClick(
        dialog: DialogInterface,
        tag: String?
    ) {
        // Closes the dialog through its own dismiss() implementation.
        dialog.dismiss()
    }

    override fun onNegativeClick(
        dialog: DialogInterface,
        tag: String?
    ) {
        dialog.dismiss()
    }
}

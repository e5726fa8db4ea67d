/*
 * Callbacks for dialog buttons and other dialog actions, each given the dialog's tag, which may be
 * null. The companion offers two shared, stateless listeners. defaultListener dismisses the dialog
 * on either button and ignores other actions. noOp() returns one that does nothing and so leaves
 * the dialog open.
 */
package com.zenvavex.goat.view

import android.content.DialogInterface

interface DialogListener {
    fun onPositiveClick(dialog: DialogInterface, tag: String?)
    fun onNegativeClick(dialog: DialogInterface, tag: String?)
    fun onDialogAction(tag: String?)

    companion object {
        val defaultListener: DialogListener = object : DialogListener {
            override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
                dialog.dismiss()
            }

            override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
                dialog.dismiss()
            }

            override fun onDialogAction(tag: String?) {
            }
        }

        // Ignores every click, for callers that found no one to take the result.
        private val noOpListener: DialogListener = object : DialogListener {
            override fun onPositiveClick(dialog: DialogInterface, tag: String?) {
            }

            override fun onNegativeClick(dialog: DialogInterface, tag: String?) {
            }

            override fun onDialogAction(tag: String?) {
            }
        }

        // Returns the same instance on every call.
        fun noOp(): DialogListener = noOpListener
    }
}

/*
 * Extensions that show a one-button error dialog with the throwable's message, or a generic retry
 * text when it has none. The Fragment version needs an attached context, because context!! throws
 * otherwise.
 */
package com.zenvavex.goat.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.showErrorDialog(error: Throwable) {
    GoatDialogFragment.Builder(context!!)
        .setMessage(error.message ?: getString(R.string.oops_try_again))
        .setPositiveButton(R.string.ok)
        .create()
        .show(childFragmentManager, "tagGeneralErrorDialog")
}

fun AppCompatActivity.showErrorDialog(error: Throwable) {
    GoatDialogFragment.Builder(this)
        .setMessage(error.message ?: getString(R.string.oops_try_again))
        .setPositiveButton(R.string.ok)
        .create()
        .show(supportFragmentManager, "dialog")
}

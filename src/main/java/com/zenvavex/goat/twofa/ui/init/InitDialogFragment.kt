package com.zenvavex.goat.twofa.ui.init

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvavex.goat.R

/**
 * Opening step of the two-factor set-up that InitActivity shows: the positive button starts the
 * verification, the negative button or a cancel closes the flow. The hosting activity is the
 * Listener.
 */
class InitDialogFragment : DialogFragment() {

    interface Listener {
        fun startVerification()

        fun close()
    }

    private val listener: Listener
        get() = requireActivity() as Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.two_fa_secure_account)
            .setMessage(R.string.two_fa_init_message)
            .setPositiveButton(R.string.two_fa_init_start) { _, _ -> listener.startVerification() }
            .setNegativeButton(R.string.cancel) { _, _ -> listener.close() }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.close()
    }
}

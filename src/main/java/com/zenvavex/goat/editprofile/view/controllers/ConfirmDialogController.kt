/*
 * A dialog-styled controller that inflates the confirm-dialog layout and implements
 * DialogInterface, so that both cancel() and dismiss() remove it through the router. Its binding
 * is set once the view exists, and each button callback only dismisses.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.content.DialogInterface
import android.view.View
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.databinding.EditProfileBinding

class ConfirmDialogController: BaseLceController(), DialogInterface {
    override val layoutRes: Int = EditProfileLayouts.confirmDialog

    override fun onViewCreated(view: View) {
        binding = EditProfileBinding.bind(view).apply {
            // Both buttons and cancel() end in dismiss(), so every exit goes through router.popCurrentController().
            saveButton.setOnClickListener(this@ConfirmDialogController::onCancelClicked)
            closeButton.setOnClickListener(this@ConfirmDialogController::onCloseClicked)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun cancel() {
        dismiss()
    }

    override fun dismiss() {
        // popCurrentController removes the top of the backstack, so this closes the dialog only
        // while it is the top controller.
        router.popCurrentController()
    }

    private lateinit var binding: EditProfileBinding
}

/*
 * Shows a dialog-style screen and removes itself from the router when either of its two clickable
 * views is tapped, or when cancel or dismiss is called through DialogInterface. The view binding
 * is created in onViewCreated, so the click handlers exist only once the view has been inflated.
 */
package com.zenvavex.goat.editprofile.view.controllers

import android.content.DialogInterface
import android.view.View
import com.zenvavex.goat.conductor.BaseLceController
import com.zenvavex.goat.editprofile.EditProfileLayouts
import com.zenvavex.goat.editprofile.databinding.ButtonBinding

/**
 * Dialog whose close and dismiss controls, and cancel, all end with router.popCurrentController().
 */
class DismissDialogController :
    BaseLceController(), DialogInterface {

    override val layoutRes: Int
        get() = EditProfileLayouts.dismissDialogLayout
    private lateinit var binding: ButtonBinding

    override fun dismiss() {
        router.popCurrentController()
    }

    override fun cancel() = dismiss()

    override fun onViewCreated(view: View) {
        binding = ButtonBinding.bind(view)
        binding.actionButton.setOnClickListener(::onCloseClicked)
        binding.leadingImage.setOnClickListener(::onDismissClicked)
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }
}

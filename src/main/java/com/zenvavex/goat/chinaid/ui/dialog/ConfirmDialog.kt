/*
 * Shows a two-button confirmation dialog as a router-managed controller and reports the pressed
 * button to an optional DialogListener under a string tag. onViewBound binds the layout and wires
 * the taps. Every close path, including cancel, goes through dismiss. dismiss first tells a
 * DialogListener target controller via onDialogAction(tag), then pops this controller.
 */
package com.zenvavex.goat.chinaid.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.zenvavex.goat.chinaid.ChinaIdLayouts
import com.zenvavex.goat.chinaid.databinding.DialogButtonsBinding
import com.zenvavex.goat.conductor.BaseDialogController
import com.zenvavex.goat.view.DialogListener

internal class ConfirmDialog() : BaseDialogController(), DialogInterface {

    private var dialogListener: DialogListener? = null

    /**
     * The no-arg primary constructor leaves tag unset, and dismiss reads tag, so tag must be
     * assigned before the dialog can close.
     */
    constructor(dialogListener: DialogListener?, tag: String) : this() {
        this.dialogListener = dialogListener
        this.tag = tag
    }

    private lateinit var binding: DialogButtonsBinding

    private val dialogLayoutRes = ChinaIdLayouts.dialog_buttons

    lateinit var tag: String

    private fun onCancelClick(view: View){
        dismiss()
    }

    /**
     * dismiss runs first, so the target's onDialogAction and the pop both happen before
     * onPositiveClick reaches the listener.
     */
    private fun onConfirmClick(view: View){
        dismiss()
        dialogListener?.onPositiveClick(this, tag)
    }

    private fun onNegativeClick(view: View){
        dismiss()
        dialogListener?.onNegativeClick(this, tag)
    }

    private fun onDismissClick(view: View){
        dismiss()
    }

    /**
     * containerView must be non-null here. Background and message taps only close the dialog; the
     * two buttons also notify dialogListener.
     */
    override fun onViewBound() {
        val view = containerView!!
        binding = DialogButtonsBinding.bind(view)

        binding.dialogBackground.setOnClickListener(this::onCancelClick)
        binding.positiveButton.setOnClickListener(this::onConfirmClick)
        binding.negativeButton.setOnClickListener(this::onNegativeClick)

        binding.dialogMessage.setOnClickListener(this::onDismissClick)
    }

    override fun cancel() {
        dismiss()
    }

    override fun dismiss() {
        // Let the target controller know this dialog is closing
        val targetController = targetController
        if (targetController != null && targetController is DialogListener) {
            targetController.onDialogAction(tag)
        }
        router.popController(this)
    }

    override val layoutRes: Int get() = dialogLayoutRes
}

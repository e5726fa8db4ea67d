/*
 * Root view of the dialog that shows the description and button title and forwards close and
 * action clicks to its listener.
 */
package com.zenvavex.goat.info.alias.dialog.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.info.alias.dialog.view.databinding.AliasInfoDialogBinding

class AliasInfoDialogView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    /**
     * Set in onFinishInflate, so calling bindContent before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AliasInfoDialogBinding

    var listener: AliasInfoDialogListener? = null

    fun bindContent(
        description: String,
        buttonTitle: String,
    ) {
        binding.titleView.text = description
        binding.actionButton.text = buttonTitle
    }

    override fun onClick(view: View) {
        // Clicks from any other view are ignored, and while listener is null no click does
        // anything.
        when (view) {
            binding.closeButton -> listener?.onClose()
            binding.actionButton -> listener?.onConfirm()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = AliasInfoDialogBinding.bind(this)
        binding.closeButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
    }


}

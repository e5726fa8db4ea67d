/*
 * A FrameLayout dialog body that binds its inflated children in onFinishInflate, then sends clicks
 * on the close icon and the single button to an optional listener, while exposing title and
 * message through AlertDialogContent.
 */
package com.nortevan.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nortevan.dialogs.databinding.SingleButtonAlertDialogBinding

class SingleButtonAlertDialogView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), AlertDialogContent,
    View.OnClickListener {
    /**
     * Assigned only in onFinishInflate, so reading button, close, message or title before
     * inflation finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SingleButtonAlertDialogBinding
    var listener: SingleButtonAlertDialogListener? = null
    internal val button: MaterialButton get() = binding.dialogSingleButton
    internal val close: ImageButton get() = binding.dialogCloseButton
    override val message: TextView get() = binding.dialogMessage
    override val title: TextView get() = binding.dialogTitle

    override fun onClick(v: View) {
        // Matches the clicked view against the currently bound views; a click from any other view,
        // or with no listener set, does nothing.
        when (v) {
            close -> listener?.onCloseClicked()
            button -> listener?.onButtonClicked()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SingleButtonAlertDialogBinding.bind(this)
        close.setOnClickListener(this)
        button.setOnClickListener(this)
    }

    interface SingleButtonAlertDialogListener {
        fun onCloseClicked()
        fun onButtonClicked()
    }
}

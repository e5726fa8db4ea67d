/*
 * Fills a dialog layout from a DialogConfig and reports taps to a single listener along with the
 * view's tag. The binding is only created in onFinishInflate, so the child-view getters and bind
 * fail if used before inflation. A tap on the root reports a dismiss, and the two buttons report
 * the primary and secondary actions. With no listener set, taps are dropped.
 */
package com.nortevan.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nortevan.dialogs.databinding.GoatDialogViewBinding
import com.google.android.material.button.MaterialButton

class GoatDialogView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    private lateinit var binding: GoatDialogViewBinding

    /**
     * Passed unchanged to every listener callback.
     */
    var tag: String? = null
    private var listener: DialogListener? = null

    private val iconIv: ImageView
        get() = binding.icon

    private val messageTv: TextView
        get() = binding.message

    private val primaryBtn: MaterialButton
        get() = binding.primaryBtn

    private val secondaryBtn: MaterialButton
        get() = binding.secondaryBtn

    private val titleTv: TextView
        get() = binding.title

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GoatDialogViewBinding.bind(this)
        binding.root.setOnClickListener { onRootClick() }
        primaryBtn.setOnClickListener { onPrimaryClick() }
        secondaryBtn.setOnClickListener { onSecondaryClick() }
    }

    private fun onRootClick() {
        listener?.onDismiss(tag)
    }

    private fun onPrimaryClick() {
        listener?.onPrimaryAction(tag)
    }

    private fun onSecondaryClick() {
        listener?.onSecondaryAction(tag)
    }

    /**
     * The primary text is always set. The secondary button, title and message are set and made
     * visible only when their text is non-blank. This method only ever makes views visible and
     * never hides them.
     */
    fun bind(config: DialogConfig): Unit? {
        primaryBtn.text = config.buttonPrimaryText
        if (config.buttonSecondaryText?.isNotBlank() == true) {
            secondaryBtn.setText(config.buttonSecondaryText)
            secondaryBtn.isVisible = true
        }
        if (config.title?.isNotBlank() == true) {
            titleTv.setText(config.title)
            titleTv.isVisible = true
        }
        if (config.message?.isNotBlank() == true) {
            messageTv.setText(config.message)
            messageTv.isVisible = true
            // Example: title "Hi" with no icon gives message_with_title. A blank title, or any
            // icon, gives message_default.
            val messageColor = if (config.title?.isNotBlank() == true && config.iconRes == null) {
                R.color.message_with_title
            } else {
                R.color.message_default
            }
            messageTv.setTextColor(ContextCompat.getColor(context, messageColor))
        }
        // Returns Unit when an icon was shown and null when iconRes is null.
        return config.iconRes?.let {
            iconIv.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it))
            iconIv.isVisible = true
        }
    }

    fun getListener(): DialogListener? = listener

    fun setListener(listener: DialogListener?) {
        this.listener = listener
    }

    interface DialogListener {
        fun onPrimaryAction(tag: String?)
        /**
         * The empty default lets implementers skip the secondary action.
         */
        fun onSecondaryAction(tag: String?) {}

        fun onDismiss(tag: String?)
    }
}

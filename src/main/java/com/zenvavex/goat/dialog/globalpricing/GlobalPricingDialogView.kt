/*
 * Wraps the inflated global pricing dialog layout and gives the controller its child views through
 * a view binding.
 */
package com.zenvavex.goat.dialog.globalpricing

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvavex.goat.dialog.databinding.GlobalPricingDialogBinding
import com.nortevan.utils.android.view.hideKeyboard

class GlobalPricingDialogView: FrameLayout {

    /**
     * Set in onFinishInflate, and every getter below reads through it, so calling them before
     * inflation finishes throws for an uninitialized lateinit.
     */
    private lateinit var binding: GlobalPricingDialogBinding

    val changeRegionButton: Button get() = binding.confirmButton
    val dismissButton: Button get() = binding.cancelButton
    val globalPricingSubtitleTxtView: TextView get() = binding.priceText
    val globalpricingModalRootView: GlobalPricingDialogView get() = binding.contentView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GlobalPricingDialogBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Calls hideKeyboard each time the view is attached to a window.
        hideKeyboard()
    }
}

/*
 * Wraps the inflated alert layout and exposes its title, message, four button TextViews, content
 * layout and card through getters for the controller. The view binding is created in
 * onFinishInflate, so the getters only work after inflation finishes. When attached to a window,
 * the view hides the soft keyboard.
 */
package com.zenvavex.goat.dialog.alert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.dialog.databinding.AlertDialogBinding
import com.nortevan.utils.android.view.hideKeyboard

class AlertDialogView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    
    /**
     * Set only in onFinishInflate; calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AlertDialogBinding

    fun getTitle(): TextView = binding.titleText
    
    fun getMessage(): TextView = binding.messageText
    
    fun getLeftButton(): TextView = binding.negativeButtonText
    
    fun getRightButton(): TextView = binding.positiveButtonText

    fun getFullWidthDarkButton(): TextView = binding.iconView

    fun getFullWidthDarkButtonBottom(): TextView = binding.footerText
    
    fun getContentLayout(): ConstraintLayout = binding.contentLayout
    
    fun getBackgroundView(): View = binding.card

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = AlertDialogBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs each time the dialog attaches, so an open keyboard closes when the dialog appears.
        hideKeyboard()
    }
}

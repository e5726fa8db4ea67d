/*
 * Holds the generic dialog layout, binds it once inflation finishes, and gives the controller the
 * title, the message and both buttons.
 */
package com.zenvavex.goat.dialog.goatdialog

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvavex.goat.dialog.databinding.GoatDialogBinding
import com.nortevan.utils.android.view.hideKeyboard

open class GoatDialogView: FrameLayout {

    private lateinit var binding: GoatDialogBinding

    val title: TextView get() = binding.titleText
    val message: TextView get() = binding.bodyText
    /**
     * The negative button is the layout's secondary button and the positive one is its primary
     * button; both getters need binding to be set first.
     */
    val dialogNegativeButton: Button get() = binding.secondaryButton
    val dialogPositiveButton: Button get() = binding.primaryButton

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GoatDialogBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        hideKeyboard()
    }

}

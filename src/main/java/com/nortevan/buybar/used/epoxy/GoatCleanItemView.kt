/*
 * A row that shows a price in its title and has an action button whose text and enabled state are
 * set separately. Taps on the button and on the title both go to the one listener given to
 * setClickListeners. The binding is set in onFinishInflate, so every setter needs the view
 * inflated first.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.buybar.used.databinding.GoatCleanItemBinding

class GoatCleanItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: GoatCleanItemBinding
    private var viewButtonEnabled: Boolean = false

    fun setPrice(productPrice: CharSequence) {
        binding.titleView.text = productPrice
    }

    fun setViewButtonEnabled(value: Boolean) {
        binding.actionButton.isEnabled = value
        viewButtonEnabled = value
    }

    fun setViewButtonText(btnTxt: CharSequence) {
        binding.actionButton.text = btnTxt
    }

    fun setClickListeners(listener: OnClickListener?) {
        binding.actionButton.setOnClickListener(listener)
        binding.titleView.setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GoatCleanItemBinding.bind(this)
    }
}

/*
 * A product row with a title, subtitle, price and an action button whose text and enabled state
 * are set separately. Taps on the button and on the title go to the one listener given to
 * setClickListeners, and passing null clears both. The lateinit binding is set in onFinishInflate,
 * so setters called before inflation throw.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.buybar.used.databinding.UsedItemBinding

class UsedItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: UsedItemBinding
    private var viewButtonEnabled: Boolean = false

    fun setTitle(productTitle: CharSequence) {
        binding.titleView.text = productTitle
    }

    fun setPrice(productPrice: CharSequence) {
        binding.priceView.text = productPrice
    }

    fun setSubtitle(productSubtitle: CharSequence) {
        binding.subtitleView.text = productSubtitle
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
        binding = UsedItemBinding.bind(this)
    }
}

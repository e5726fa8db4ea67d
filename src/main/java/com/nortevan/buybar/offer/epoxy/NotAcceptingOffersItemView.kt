/*
 * A plain Epoxy row with title and subtitle text props, bound to the title and message views; the
 * controller shows it for items that take no offers.
 */
package com.nortevan.buybar.offer.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.TextProp
import com.nortevan.buybar.offer.databinding.NotAcceptingOffersItemBinding

class NotAcceptingOffersItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: NotAcceptingOffersItemBinding

    /**
     * The props write through binding, so it is created as soon as inflation completes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NotAcceptingOffersItemBinding.bind(this)
    }

    @TextProp
    fun setSubtitle(subtitle: CharSequence) {
        binding.message.text = subtitle
    }

    @TextProp
    fun setTitle(subtitle: CharSequence) {
        binding.title.text = subtitle
    }
}

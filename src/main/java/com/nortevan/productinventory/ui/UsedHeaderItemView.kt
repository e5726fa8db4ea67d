/*
 * Header row above the product grid, showing a title, a description chosen by special type and a
 * tappable learn-more link. onFinishInflate binds the layout and builds the link once. The
 * listener, title and description are set afterward by callers, and the listener is read only when
 * the link is tapped, so it can be assigned after inflation.
 */
package com.nortevan.productinventory.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.buybar.used.UsedStrings
import com.nortevan.productinventory.ui.databinding.UsedHeaderItemBinding

class UsedHeaderItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var binding: UsedHeaderItemBinding

    /**
     * Read on each tap; null makes the link do nothing.
     */
    var learnMoreClickListener: ProductGridEpoxyController.Listener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = UsedHeaderItemBinding.bind(this)

        val learnMoreSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                learnMoreClickListener?.onLearnMoreClick()
            }
        }
        val learnMore = SpannableStringBuilder(context.getString(UsedStrings.learnMore)).apply {
            // Both spans run from 0 to length, so the whole learn-more text is clickable and
            // white.
            setSpan(learnMoreSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.WHITE), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        with(binding.secondText) {
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = learnMore
        }
    }

    fun setSpecialTypeDescription(specialType: SpecialType?) {
        // VINTAGE and ID have their own descriptions; any other value, including null, uses the
        // used-products description.
        binding.firstText.setText(when (specialType) {
            SpecialType.VINTAGE -> UsedStrings.vintageDescription
            SpecialType.ID -> UsedStrings.idDescription
            else -> UsedStrings.usedDescription
        })
    }

    fun setTitle(text: CharSequence?) {
        // The title goes into thirdText; null clears it.
        binding.thirdText.text = text
    }
}

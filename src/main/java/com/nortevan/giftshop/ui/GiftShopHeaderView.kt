/*
 * Header row of the gift shop list that shows a header section's text as its title. The caller
 * sets headerSection and then calls initialize, which needs the binding created in
 * onFinishInflate.
 */
package com.nortevan.giftshop.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.giftshop.HeaderSection
import com.nortevan.giftshop.ui.databinding.GiftShopHeaderViewBinding

class GiftShopHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: GiftShopHeaderViewBinding

    var headerSection : HeaderSection? = null

    fun initialize() {
        // A null section or null text shows an empty title rather than leaving the previous text.
        binding.titleText.text = headerSection?.text ?: ""
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GiftShopHeaderViewBinding.bind(this)
    }
}

/*
 * Shows one eligible order as a clickable row and reports taps to a listener. The eligibleOrder
 * field must be assigned before bindEligibleOrder runs or a click arrives, since both read it.
 * Binding loads the product image with Glide, which keeps a placeholder until the image arrives,
 * and fills the title and status texts.
 */
package com.nortevan.cxautomation.chat.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.cxautomation.chat.ChatDrawables
import com.nortevan.cxautomation.chat.databinding.EligibleOrderItemBinding
import com.nortevan.eligibleorders.EligibleOrdersOptions

class EligibleOrderItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {
    var choiceSelectionListener: OrderStepListener? = null
    lateinit var eligibleOrder: EligibleOrdersOptions
    lateinit var binding: EligibleOrderItemBinding
    var nextStep: String? = null

    fun bindEligibleOrder() {
        val imgUrl = eligibleOrder.imgUrl
        // DATA caches the fetched source bytes on disk rather than the transformed result.
        Glide.with(this)
            .load(imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(ChatDrawables.orderProductImageDefault)
            .into(binding.iconImage)

        binding.iconImage.visibility = if (imgUrl != null) VISIBLE else GONE
        binding.titleText.text = eligibleOrder.title
        binding.detailText.text = eligibleOrder.orderStatus
    }

    override fun onClick(v: View?) {
        // A null order number is forwarded as null, alongside whatever nextStep was set.
        choiceSelectionListener?.onOrderStepSelected(
            eligibleOrder.number?.toString(),
            nextStep
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = EligibleOrderItemBinding.bind(this)
        binding.rootView.setOnClickListener(this)
    }
}

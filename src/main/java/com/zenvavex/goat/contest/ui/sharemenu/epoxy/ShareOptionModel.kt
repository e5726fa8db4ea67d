/*
 * Renders one share choice as an Epoxy list row. bind pushes the model's option data and enabled
 * flag into the holder's views. The holder, once its views are bound, sends taps on the row
 * container to the option's share lambda. The holder keeps its own reference to the option data
 * from the latest bind, so a tap runs that row's current action.
 */
package com.zenvavex.goat.contest.ui.sharemenu.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder
import kotlin.jvm.JvmField

abstract class ShareOptionModel : EpoxyModelWithHolder<ShareOptionModel.OptionHolder>() {

    /**
     * Must be set before bind runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var optionData: OptionData

    @JvmField
    var enabled: Boolean = true

    override fun getDefaultLayout(): Int {
        return ContestLayouts.share_option_item
    }

    override fun bind(holder: OptionHolder) {
        holder.shareOptionContainer.run {
            // bind runs after bindView has attached the listener, so these flags decide whether
            // taps on a disabled row reach onClick.
            isEnabled = enabled
            isClickable = enabled
        }

        // onClick runs after bind returns, so the holder keeps the option itself; before the first
        // bind this is null and a tap does nothing.
        holder.boundOptionData = optionData
        holder.icon.setImageResource(optionData.icon)
        holder.shareOptionName.text = optionData.text
    }

    inner class OptionHolder : ViewBindingHolder(), View.OnClickListener {
        val icon: AppCompatImageView by bindView(ViewIds.share_option_icon)
        val shareOptionName: AppCompatTextView by bindView(ViewIds.share_option_name)
        val shareOptionContainer: ConstraintLayout by bindView(ViewIds.share_option_container)
        var boundOptionData: OptionData? = null

        // Clicking the option container triggers the option's share action.
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            shareOptionContainer.setOnClickListener(this)
        }

        override fun onClick(clickedView: View?) {
            boundOptionData?.share()
        }
    }

    data class OptionData(val icon: Int, val text: String, val share: () -> Unit)
}

/*
 * Styles one quick-filter chip: it binds to itself after inflation and exposes setters for the
 * label, selected state, active styling, a start icon and a click listener. Every setter goes
 * through the lateinit binding, so calling any of them before onFinishInflate throws
 * UninitializedPropertyAccessException.
 */
package com.nortevan.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.zenvavex.goat.android.extensions.dpToPx
import com.nortevan.search.filters.databinding.QuickFilterItemViewBinding

class QuickFilterItemView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private lateinit var binding: QuickFilterItemViewBinding

    /**
     * Text appearance and background always change as a pair: active picks the dark background
     * resource and inactive picks the plain one.
     */
    fun setActiveStyle(filterActive: Boolean) {
        if(filterActive){
            binding.quickFilterItemView.setTextAppearance(FilterStringIds.filterClearLabel)
            binding.quickFilterItemView.setBackgroundResource(FilterDrawableIds.quickFilterIconDarkRes)
        }else{
            binding.quickFilterItemView.setTextAppearance(FilterStringIds.filterAllLabel)
            binding.quickFilterItemView.setBackgroundResource(FilterDrawableIds.quickFilterIconRes)
        }
    }

    fun setFilterSelected(selected: Boolean){
        binding.quickFilterItemView.isSelected  =  selected
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = QuickFilterItemViewBinding.bind(this)
    }

    fun setFilterName(filterName: CharSequence?) {
        binding.quickFilterItemView.text = filterName
    }

    /**
     * The icon goes on the start side; a zero id clears that drawable and skips the padding call,
     * so whatever padding was set earlier stays.
     */
    fun setInstantLogo(@DrawableRes instantLogo: Int) {
        binding.quickFilterItemView.setCompoundDrawablesWithIntrinsicBounds(instantLogo, 0, 0, 0)
        if (instantLogo != 0) {
            binding.quickFilterItemView.setPadding(16.dpToPx, 0, 0, 0)
        }
    }

    fun setQuickFilterClickListener(onClickListener: View.OnClickListener?) {
        binding.quickFilterItemView.setOnClickListener(onClickListener)
    }
}

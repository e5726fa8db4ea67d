/*
 * Row view for a size shown in converted form: the converted label goes into valueText, the
 * original label into titleText, and a switch shows whether the size is wanted. The binding is
 * created in onFinishInflate, so every setter must run after inflation.
 */
package com.zenvavex.goat.wants.add.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.wants.add.ui.databinding.WantsSizeConversionItemBinding

class WantsSizeConversionItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: WantsSizeConversionItemBinding

    private fun getWantsSizeItemOriginalSizeTextView(): TextView {
        return binding.titleText
    }

    private fun getWantsSizeItemSizeCheckBox(): Switch {
        return binding.toggleSwitch
    }

    private fun getWantsSizeItemSizeTextView(): TextView {
        return binding.valueText
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setOnCheckedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        getWantsSizeItemSizeCheckBox().setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WantsSizeConversionItemBinding.bind(this)
    }

    fun setIsWant(isWant: Boolean) {
        // If a listener is attached and the value changes, the switch calls that listener too.
        getWantsSizeItemSizeCheckBox().isChecked = isWant
    }

    fun setOriginalSize(originalSize: CharSequence) {
        getWantsSizeItemOriginalSizeTextView().text = originalSize
    }

    fun setSizePresentation(convertedSize: CharSequence) {
        getWantsSizeItemSizeTextView().text = convertedSize
    }
}

/*
 * Row view for a size in its original presentation, with one label in valueText and a switch for
 * whether the size is wanted. Setters read the lateinit binding created in onFinishInflate, so
 * calling them before inflation throws.
 */
package com.zenvavex.goat.wants.add.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.wants.add.ui.databinding.WantsSizeItemBinding

class WantsSizeItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: WantsSizeItemBinding

    private fun getWantsSizeItemSizeCheckBox(): Switch {
        return binding.toggleSwitch
    }

    private fun getWantsSizeItemSizeTextView(): TextView {
        return binding.valueText
    }

    fun setOnCheckedListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        getWantsSizeItemSizeCheckBox().setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WantsSizeItemBinding.bind(this)
    }

    fun setIsWant(isWant: Boolean) {
        // Changing isChecked also fires any attached listener, so a listener set beforehand would
        // report this programmatic change.
        getWantsSizeItemSizeCheckBox().isChecked = isWant
    }

    fun setSizePresentation(convertedSize: CharSequence) {
        getWantsSizeItemSizeTextView().text = convertedSize
    }
}

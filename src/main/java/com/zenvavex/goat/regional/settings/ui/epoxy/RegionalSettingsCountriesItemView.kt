/*
 * Displays one country row: flag text, country name, and an icon shown only when the row is
 * chosen. The child views are reached through a binding created in onFinishInflate, so the setters
 * work only after inflation completes. Each setter writes a single property. setChosen switches
 * the icon between VISIBLE and GONE, so a row that is not chosen reserves no space for it. The
 * click listener goes on the whole row view, not on a child view.
 */
package com.zenvavex.goat.regional.settings.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.regional.settings.ui.databinding.CountriesItemViewBinding

class RegionalSettingsCountriesItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private lateinit var binding: CountriesItemViewBinding

    private val countryName: TextView
        get() = binding.nameText
    private val countryFlag: TextView
        get() = binding.regionalSettingsItemCountryFlag
    private val chosenIcon: ImageView
        get() = binding.regionalSettingsItemChosenIcon

    fun setItemClickListener(listener: View.OnClickListener?) = setOnClickListener(listener)
    fun setCountryName(name: CharSequence) {
        countryName.text = name
    }
    fun setFlag(flag: CharSequence) {
        countryFlag.text = flag
    }
    fun setChosen(chosen: Boolean) {
        val visibility = if (chosen) View.VISIBLE else View.GONE
        chosenIcon.visibility = visibility
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CountriesItemViewBinding.bind(this)
    }
}

/*
 * A list row that shows one country's flag and name, tinted with onSurfaceColor and marked with a
 * check when selected. The binding is created in onFinishInflate, and country must be assigned,
 * before refresh is called. A click on the row passes the bound country to listener.
 */
package com.nortevan.countries.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.h0
import com.nortevan.countries.Country
import com.nortevan.countries.selector.databinding.CountryItemBinding

internal class CountryItemView
constructor(context: Context, attrs: AttributeSet?) : h0(context, attrs), View.OnClickListener {
    private lateinit var binding: CountryItemBinding
    lateinit var country: Country
    var listener: ((Country) -> Unit)? = null
    var onSurfaceColor: Int = 0
    var selectedCountry: Boolean = false

    internal val flag: TextView
        get() = this.binding.countryFlagTextView

    internal val name: TextView
        get() = this.binding.countryNameTextView

    fun refresh() {
        flag.text = country.flag
        // Falls back to the country's plain name when no display name is set.
        name.text = country.displayName ?: country.name
        name.setTextColor(onSurfaceColor)
        // Show a trailing check mark only on the currently selected country
        val d5 = if (selectedCountry) R.drawable.ic_check else 0

        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, d5, 0)
        // Tints every compound drawable, including the check mark set just above, to match the
        // text color.
        name.compoundDrawables.forEach { drawable ->
            drawable?.setTint(onSurfaceColor)
        }
    }

    override fun onClick(v: View) {
        listener?.invoke(country)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CountryItemBinding.bind(this)
        setOnClickListener(this)
    }
}

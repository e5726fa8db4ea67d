/*
 * A list row that shows a CommunityUserLocation's city and country next to a checkbox. The owner
 * assigns location, calls bind to copy the names into the text views, and adjusts the row with
 * setChecked and setCountryNameVisible. A tap anywhere on the row reports the current location
 * through onCheckBoxClickListener.
 */
package com.nortevan.blackfriday.onboarding.location

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isInvisible
import com.nortevan.blackfriday.onboarding.ui.databinding.BfUpdateLocationItemViewBinding
import com.nortevan.communityusers.CommunityUserLocation

internal class BfUpdateLocationItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attr, defStyle) {

    private lateinit var binding: BfUpdateLocationItemViewBinding

    var onCheckBoxClickListener: ((CommunityUserLocation) -> Unit)? = null
    var location: CommunityUserLocation? = null

    private val checkboxView get() = binding.bfUpdateLocationCityCheckbox
    private val cityNameView get() = binding.bfUpdateLocationCityName
    private val countryNameView get() = binding.bfUpdateLocationCountryName

    /**
     * Reads location when called, so assigning location later changes no text until bind runs
     * again; a null location clears both texts.
     */
    fun bind() {
        countryNameView.text = location?.country
        cityNameView.text = location?.name
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BfUpdateLocationItemViewBinding.bind(this)
        setOnClickListener {
            // A tap on a row whose location is null returns early and invokes nothing.
            onCheckBoxClickListener?.invoke(location ?: return@setOnClickListener)
        }
    }

    fun setChecked(checked: Boolean) {
        checkboxView.isChecked = checked
    }

    fun setCountryNameVisible(visible: Boolean) {
        // Uses invisible rather than gone, so the hidden country keeps its space in the row.
        countryNameView.isInvisible = !visible
    }
}

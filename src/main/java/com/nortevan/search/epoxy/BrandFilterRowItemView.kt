/*
 * Brand filter row that shows a facet option's name, location and count, with a checkbox that
 * mirrors its selection status. The caller sets brandFacetOption before calling populate. The
 * views are reached through binding, which exists only after onFinishInflate. Taps on the row or
 * the checkbox send the whole option to brandFacetOptionClickListener, which then decides the new
 * status.
 */
package com.nortevan.search.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.brand.ui.databinding.BrandFilterRowItemBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks
import java.text.NumberFormat

class BrandFilterRowItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    private lateinit var binding: BrandFilterRowItemBinding
    lateinit var brandFacetOption: FacetOption
    var brandFacetOptionClickListener: BrandFilterOptionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = BrandFilterRowItemBinding.bind(this)
        binding.root.setOnClickListener(this)
        // Tapping the checkbox toggles it locally and also reports the option. The next populate
        // sets its state from status again.
        binding.checkBox.setOnClickListener(this)
    }

    private fun bindCheckedState(checkBox: CheckBox, brandFacetOption: FacetOption) {
        // Only SELECTED checks the box, and any other status clears it.
        checkBox.isChecked = brandFacetOption.status == SelectionStatus.SELECTED
    }

    fun populate() {
        val option = brandFacetOption
        option.let {
            brand.text = it.displayName
            // With no option data the location is null, and the text shows as empty.
            location.text = it.data?.brandLocation
            // Grouped per the default locale, so 12345 may show as 12,345.
            itemCount.text = NumberFormat.getIntegerInstance().format(it.count)
        }

        with(rowHeaderCheckBox) {
            // The checked state is set in a runnable posted to the checkbox. It uses the option
            // captured when populate ran, even if brandFacetOption changes before the runnable
            // runs.
            post {
                bindCheckedState(this, option)
            }
        }
    }

    override fun onClick(p0: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, p0)
        brandFacetOptionClickListener?.onBrandSelected(brandFacetOption)
    }

    /**
     * These accessors read binding on each use, so they fail if used before onFinishInflate.
     */
    private val brand: TextView
        get() = binding.nameText

    private val itemCount: TextView
        get() = binding.countText

    private val location: TextView
        get() = binding.detailText

    private val rowHeaderCheckBox: CheckBox
        get() = binding.checkBox
}

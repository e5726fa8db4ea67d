/*
 * Compound view that inflates its own layout as vertical children and passes taps on its inner
 * search button to a FilterSelectListener. Binding and the click handler are set in
 * onFinishInflate, so taps reach the listener only after that callback has run, and a null
 * listener makes a tap do nothing.
 */
package com.nortevan.search.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nortevan.search.components.databinding.SearchButtonBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class FilterSelectButtonView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    var listener: FilterSelectListener? = null
    private lateinit var binding: SearchButtonBinding

    init {
        // Attaching to this makes the inflated views children of this view, which
        // SearchButtonBinding.bind(this) then looks up.
        LayoutInflater.from(context).inflate(SearchLayoutIds.searchFilterLayout, this, true)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SearchButtonBinding.bind(this)
        binding.searchButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
        listener?.onSelected()
    }
}

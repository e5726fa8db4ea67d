/*
 * Gives each child of a FlexboxLayoutManager right and bottom margins taken from a dimension
 * resource, which spaces the items apart. Only the Context-only constructor stores the resources,
 * so with the four-argument constructor no margins are added.
 */
package com.zenvavex.goat.recyclerview.itemdecorations

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A FlexboxLayoutManager that applies the divider height as end and bottom margins
 * to every layout params it generates.
 * */
class SafeFlexboxLayoutManager : FlexboxLayoutManager {

    private var resources: Resources? = null

    constructor(context: Context) : super(context) {
        resources = context.resources
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = FlexboxLayoutManager.LayoutParams(lp)
        resources?.let {
            // The dimension is resolved in pixels and truncated to Int on each call.
            val marginSize = it.getDimension(R.dimen.wik_divider_height).toInt()
            params.setMargins(0, 0, marginSize, marginSize)
        }

        return params
    }

}

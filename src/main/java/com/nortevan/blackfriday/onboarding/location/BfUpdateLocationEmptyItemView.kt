package com.nortevan.blackfriday.onboarding.location

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.blackfriday.onboarding.ui.R

/**
 * The row BFUpdateLocationEpoxyController shows when the location search matches nothing. It has
 * no props, so it only says that no location was found.
 */
internal class BfUpdateLocationEmptyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setText(R.string.bf_update_location_empty)
    }
}

/*
 * Shows a text view whose text color follows a nullable dark-mode prop set from its Epoxy model.
 */
package com.nortevan.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.nortevan.collections.R

class CollectionNoResultsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    @ModelProp
    var isDarkModeEnabled: Boolean? = null
        set(value) {
            // Null only clears the stored value; the text keeps whatever color it last had.
            if (value == null) {
                field = null
                return
            }
            // Dark mode selects white text, otherwise black.
            val color = if (value) R.color.goat_white else R.color.goat_black
            setTextColor(ContextCompat.getColor(context, color))
            field = value
        }
}

/*
 * A text view used as a list header; setTitle replaces its displayed text.
 */
package com.nortevan.utils.lists

import android.content.Context
import android.util.AttributeSet

class SimpleListHeaderItem(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    fun setTitle(title: CharSequence) {
        this.text = title
    }
}

package com.nortevan.utils.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose compound drawables are drawn as squares the size of its text, whatever
 * their own size.
 */
class TextViewDrawableSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        val size = textSize.toInt()
        listOf(start, top, end, bottom).forEach { it?.setBounds(0, 0, size, size) }
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}

package com.nortevan.size.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text tile of the size selector's lists. The tile is its own click listener; each kind of tile
 * says in onClick what a tap reports.
 */
abstract class SizePreferenceBaseItem(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    init {
        setOnClickListener(this)
    }
}

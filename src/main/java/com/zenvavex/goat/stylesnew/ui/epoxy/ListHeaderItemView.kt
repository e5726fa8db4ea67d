/*
 * A text view that sets its title through a view found by id.
 */
package com.zenvavex.goat.stylesnew.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvavex.goat.stylesnew.ui.VideoViewIds

class ListHeaderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    private val listHeaderTextView by lazy {
        // A text view has no children, so this lookup succeeds only when the view's own id is
        // listHeaderTextView.
        findViewById<TextView>(VideoViewIds.listHeaderTextView)
    }

    fun setTitle(text: CharSequence) {
        listHeaderTextView.text = text
    }
}

/*
 * A single-line text row that handles its own clicks once inflated and hands its data object to
 * the registered item listener.
 */
package com.nortevan.utils.lists

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SimpleListItem(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs), View.OnClickListener {
    private var clickListener: ItemClickListener? = null
    /**
     * A click reads this only while a listener is set, so it must be assigned before then, or the
     * unset lateinit throws.
     */
    lateinit var data: Any

    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnClickListener(this)
    }

    var itemClickListener: ItemClickListener?
        get() = clickListener
        set(listener) { clickListener = listener }

    override fun onClick(v: View) {
        clickListener?.onItemClick(data)
    }

    fun setTitle(title: CharSequence) {
        this.text = title
    }
}

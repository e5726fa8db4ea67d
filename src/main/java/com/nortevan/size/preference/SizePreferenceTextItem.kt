/*
 * List row showing a title that, when clicked, hands its stored type and position to an optional
 * callback.
 */
package com.nortevan.size.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View

internal class SizePreferenceTextItem(context: Context, attrs: AttributeSet?) :
    SizePreferenceBaseItem(context, attrs) {

    lateinit var type: SizePreferenceType
    var position: Int = -1
    var clickListener: ((type: SizePreferenceType, position: Int) -> Unit)? = null

    override fun onClick(v: View) {
        // Does nothing without a listener; type is lateinit, so it must be assigned before the
        // first click.
        clickListener?.invoke(type, position)
    }

    /**
     * @param title Text title to display
     */
    fun setTitle(title: CharSequence) {
        text = title
    }
}

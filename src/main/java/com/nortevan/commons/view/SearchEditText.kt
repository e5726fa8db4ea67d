/*
 * An EditText that clears its text when a touch is released over its right compound drawable,
 * using itself as the touch listener.
 */
package com.nortevan.commons.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SearchEditText : GoatEditText, View.OnTouchListener {

    val DRAWABLE_RIGHT = 2

    init {
        setupTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        setOnTouchListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val drawableRight = this.compoundDrawables[DRAWABLE_RIGHT]

        if (event.action == MotionEvent.ACTION_UP && drawableRight != null) {
            // The hit zone is the drawable's width inside the end padding. For example, width 300,
            // paddingEnd 16 and a 24 px drawable give x ≥ 260.
            if (event.x >= (width - paddingEnd - drawableRight.bounds.width())) {
                setText("")
            }
        }
        // Returning false lets normal EditText touch handling (focus, cursor) continue.
        return false
    }

}

/*
 * A Material text field that treats touches on its right-hand compound drawable as a clear button
 * and reports a tap there to a registered IdCardClearListener. It becomes its own touch listener
 * when constructed, so a later setOnTouchListener call replaces this behaviour.
 */
package com.zenvavex.goat.chinaid.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.textfield.TextInputEditText

class ChineseIdCardNumberEditText(context: Context, attrs: AttributeSet?)
    : TextInputEditText(context, attrs), View.OnTouchListener {

    private var listener: IdCardClearListener? = null

    init {
        setOnTouchListener(this)
    }

    companion object {
        private const val DRAWABLE_RIGHT_INDEX = 2
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Index 2 is the right drawable in the left, top, right, bottom order; with no right
        // drawable, every touch falls through to normal handling.
        val drawableRightBound = compoundDrawables[DRAWABLE_RIGHT_INDEX]
        if (drawableRightBound != null) {
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    // Consuming the down event inside the icon's strip keeps the field from
                    // reacting to it; for example, with a width of 500 and an icon 48 wide, the
                    // hit zone is x ≥ 452.
                    if (event.x >= width - drawableRightBound.bounds.width())
                        return true
                }

                event.action == MotionEvent.ACTION_UP -> {
                    if (event.x >= width - drawableRightBound.bounds.width()) {
                        listener?.let {
                            it.onClear()
                        }
                        return true
                    }
                }
            }
        }
        return false
    }

    fun setListener(listener: IdCardClearListener) {
        this.listener = listener
    }
}

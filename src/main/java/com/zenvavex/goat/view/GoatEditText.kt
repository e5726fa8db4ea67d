/*
 * Open AppCompatEditText with only the constructor that layout inflation uses, ready for
 * subclassing.
 */
package com.zenvavex.goat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class GoatEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

/*
 * An open AppCompatEditText subclass with only the XML-inflation constructor, which SearchEditText
 * extends.
 */
package com.nortevan.commons.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class GoatEditText : AppCompatEditText {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

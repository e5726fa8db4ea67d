/*
 * An AppCompatButton subclass that exposes only the constructor used when inflating from XML.
 */
package com.nortevan.commons.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GoatButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

/*
 * AppCompatButton with only the context-and-attributes constructor used for XML inflation.
 */
package com.zenvavex.goat.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class GoatButton : AppCompatButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

/*
 * A text view subclass with the two-argument constructor used for layout inflation, adding no
 * behavior of its own.
 */
package com.nortevan.promocode

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class PromoCodesCountHeader(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs)

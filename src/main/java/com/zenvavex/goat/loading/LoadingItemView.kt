/*
 * FrameLayout with no added behavior; its two-argument constructor lets layout inflation create
 * it.
 */
package com.zenvavex.goat.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LoadingItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs)

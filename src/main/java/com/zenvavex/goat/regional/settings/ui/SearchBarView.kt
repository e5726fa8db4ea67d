/*
 * FrameLayout subclass that adds no behavior of its own.
 */
package com.zenvavex.goat.regional.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SearchBarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs)

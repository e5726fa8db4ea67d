package com.nortevan.commons.utils

import android.content.Context
import android.util.TypedValue

object DimensionUtils {

    /**
     * Converts [dp] to pixels with the display density of [context], e.g. 14dp at density 2 gives 28px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

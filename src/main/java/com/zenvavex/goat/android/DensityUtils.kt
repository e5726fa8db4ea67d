package com.zenvavex.goat.android

import android.content.Context
import android.provider.Settings
import android.view.View
import com.nortevan.commons.utils.DimensionUtils

/**
 * Density and visibility helpers.
 */
object DensityUtils {

    /** Converts [dp] to pixels with the display density of [context]. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = DimensionUtils.dpToPx(context, dp)

    @JvmStatic
    fun toPixels(context: Context, dp: Float): Float = DimensionUtils.dpToPx(context, dp)

    /**
     * The device's animator duration scale (developer options); 1 when the setting is absent.
     */
    @JvmStatic
    fun animatorDurationScale(context: Context): Float =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

    /** Shows [view] when [visible], else hides it without keeping its space. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

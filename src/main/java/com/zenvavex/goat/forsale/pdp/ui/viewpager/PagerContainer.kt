/*
 * Wraps a ViewPager in a LinearLayout with child clipping turned off and software rendering, so
 * children can draw outside their bounds. After inflation it finds the first ViewPager child and
 * exposes it.
 */
package com.zenvavex.goat.forsale.pdp.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class PagerContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var viewPager: ViewPager

    init {
       clipChildren = false
       setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        var pager: ViewPager? = null

        for (index in 0 until childCount) {
            val child = getChildAt(index)

            if (child is ViewPager) {
                pager = child
                break
            }
        }

        // Inflating without a ViewPager child throws here, so viewPager is set whenever inflation
        // completes.
        if (pager == null) {
            throw IllegalStateException("PagerContainer must contain a ViewPager")
        } else {
            viewPager = pager
        }
    }
}

/*
 * Forces a ViewPager to a fixed size derived only from the screen width. The measure specs the
 * parent passes are ignored.
 */
package com.zenvavex.goat.forsale.pdp.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.viewpager.widget.ViewPager

class StaticSizeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    // Fixed size: 65% of the screen width, height derived from a 0.8 width-to-height ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dimensions: DisplayMetrics = context.resources.displayMetrics

        val imageViewWidth: Int = (dimensions.widthPixels * 0.65).toInt()
        // The height is the width divided by 0.8. On a screen 1080 px wide, the width is 702 px
        // and the height is 877 px after truncation.
        val imageViewHeight: Int = (imageViewWidth / 0.8).toInt()

        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(imageViewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageViewHeight, View.MeasureSpec.EXACTLY)
        )
    }
}

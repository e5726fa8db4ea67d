/*
 * Forwards taps on this banner, throttled, to whichever listener is set.
 */
package com.nortevan.blackfriday

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.nortevan.flowutils.throttleFirst
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class BFFeedBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var clickListener: BFBannerClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Collection starts once inflation is done; throttleFirst passes one click and drops those
        // inside its 300 window, and the listener is read per click, so it can be set later and
        // null skips the tap.
        clicks().throttleFirst(300).onEach { clickListener?.onBFBannerClick() }.launchIn(MainScope())
    }
}

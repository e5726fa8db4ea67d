/*
 * A text banner that, once inflated, registers itself as its own click listener and forwards every
 * tap to clickListener's onRetry; taps do nothing while no listener is set.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class AuthenticityBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs), View.OnClickListener {

    var clickListener: SimpleListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickListener?.onRetry()
    }
}

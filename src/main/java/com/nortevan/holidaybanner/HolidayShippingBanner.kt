/*
 * Text view banner that shows a styled string with a superscript asterisk and forwards taps to an
 * optional listener.
 */
package com.nortevan.holidaybanner

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class HolidayShippingBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * While this is null, taps are ignored; set it after construction to receive onBannerClick.
     */
    var clickListener: BannerListener? = null

    init {
        setOnClickListener(this)

        // Superscript asterisk marks that conditions apply
        text = TextUtils.concat(context.getString(HolidayBannerStyles.defaultStyle), Html.fromHtml("<sup>*</sup>", Html.FROM_HTML_MODE_LEGACY))
    }

    override fun onClick(v: View?) {
        clickListener?.onBannerClick()
    }
}

/*
 * A ConstraintLayout that shows one PromoCode as a tappable banner. The binding is made in
 * onFinishInflate, and promoCode must be assigned before refresh is called, since both are
 * lateinit and refresh reads them. refresh fills the title, shows or hides the expiration line,
 * can mark the view full-span in a staggered grid, and registers this view as the click handler. A
 * tap passes the current promoCode to clickListener, if one is set.
 */
package com.nortevan.banner

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.banner.databinding.PromoCodeBannerBinding

class PromoCodeBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var binding: PromoCodeBannerBinding
    lateinit var promoCode: PromoCode
    var clickListener: PromoCodeBannerListener? = null
    /**
     * Read only inside refresh, so a change takes effect on the next refresh call.
     */
    var fullSpan: Boolean = false

    private val title: TextView get() = binding.titleView
    private val expiration: TextView get() = binding.subtitleView

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PromoCodeBannerBinding.bind(this)
    }

    fun refresh() {
        val footNote = Html.fromHtml("<sup>*</sup>", Html.FROM_HTML_MODE_LEGACY)
        // TextUtils.concat keeps the superscript span from fromHtml, so the title ends in a raised
        // asterisk.
        val titleText = TextUtils.concat(promoCode.title, footNote)
        title.text = titleText

        if (promoCode.isExpirationVisible) {
            expiration.run {
                visibility = VISIBLE
                // When isExpirationVisible is true, expiration must be non-null, or the !! throws.
                text = context.resources.getString(PromoCodeBannerStrings.bannerLabel, TimeFormatter.formatMonthDay(context, promoCode.expiration!!))
            }
        } else {
            expiration.visibility = GONE
        }

        if (fullSpan) {
            // Full span is applied only when the layout params are the staggered-grid kind, and a
            // false fullSpan never resets an earlier true.
            val params = layoutParams as? StaggeredGridLayoutManager.LayoutParams
            params?.isFullSpan = true
        }

        binding.bannerView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickListener?.onPromoCodeBannerClick(promoCode)
    }

}

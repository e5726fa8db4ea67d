/*
 * Turns horizontal scroll offsets into tick indexes and emits each one as a ScrollChangeIntent,
 * which callers read through observeIntents.
 */
package com.nortevan.sell.priceselection.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.nortevan.commons.utils.DimensionUtils
import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel
import io.reactivex.Flowable
import io.reactivex.processors.a

class HashMarkScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    private val intents: a<PriceSelectionViewModel.Intent> = a.create()

    /**
     * Set to the same 15dp that HashMarkView uses between ticks, so dividing a scroll offset by it
     * gives a tick index.
     */
    private var spacing: Int = 0

    init {
        spacing = DimensionUtils.dpToPx(context, 15f).toInt()
    }

    fun observeIntents(): Flowable<PriceSelectionViewModel.Intent> {
        // Keeps only the newest intent when a subscriber falls behind, so a slow reader skips
        // stale positions.
        return intents.onBackpressureLatest()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Rounds to the nearest tick: with spacing 45px, offset 67 gives (67 + 22) / 45 = 1, and
        // offset 68 gives 90 / 45 = 2.
        this.intents.onNext(
            PriceSelectionViewModel.Intent.ScrollChangeIntent(
                ((l + spacing / 2) / spacing)
            )
        )
    }
}

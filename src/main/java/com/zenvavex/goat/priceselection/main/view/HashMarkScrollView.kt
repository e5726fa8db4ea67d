/*
 * Horizontal scroll container that turns each scroll position into the index of the nearest hash
 * mark and publishes it as a ScrollChangeIntent. Its 15 dp spacing equals HashMarkView's
 * PRICE_MARK_SPACING_DP.
 */
package com.zenvavex.goat.priceselection.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class HashMarkScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val scrollSubject: PublishProcessor<PriceSelectionViewModel.Intent.ScrollChangeIntent> = PublishProcessor.create()
    private val spacingPx: Int

    init {
        spacingPx = DimensionUtils.dpToPx(this.context, 15f).toInt()
    }

    fun scrollChanges(): Flowable<PriceSelectionViewModel.Intent.ScrollChangeIntent> {
        // Under backpressure only the newest index is kept, and older positions are dropped.
        return scrollSubject.onBackpressureLatest()
    }

    /**
     * With 30 px spacing, x = 44 gives (44 + 15) / 30 = 1 and x = 45 gives 2, so integer division
     * rounds to the nearest mark.
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        // index of the hash mark nearest to the scroll position
        scrollSubject.onNext(PriceSelectionViewModel.Intent.ScrollChangeIntent((x + spacingPx / 2) / spacingPx))
    }
}

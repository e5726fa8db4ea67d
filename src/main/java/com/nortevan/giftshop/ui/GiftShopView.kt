/*
 * Renders gift shop state into a header area and a two-column grid built by an Epoxy controller,
 * and turns user taps into GiftShopAction events on a shared flow. The Empty state shows only the
 * loading indicator. The Content state fills in the header text and credit, rebinds the click
 * handlers and passes the whole state to the controller, which builds the grid models. Span sizes
 * and dividers both read those models by adapter position, so they depend on the same column count
 * of 2. The player views manager and video state storage are only forwarded to the controller.
 */
package com.nortevan.giftshop.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvavex.goat.currency.v2.extensions.formatCents
import com.zenvavex.goat.currency.v2.models.DEFAULT_US_CURRENCY
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.giftshop.GiftShopAction
import com.nortevan.giftshop.GiftShopState
import com.nortevan.giftshop.HeaderSection
import com.nortevan.giftshop.ui.databinding.GiftShopViewBinding
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GiftShopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer<GiftShopState, GiftShopAction>, GiftShopEpoxyController.Listener {

    private lateinit var binding: GiftShopViewBinding
    /**
     * Created with this view as its listener, so product taps come back through onProductClick.
     */
    private val epoxyController = GiftShopEpoxyController(this)

    /**
     * There is no replay and one extra buffer slot, so tryEmit succeeds without suspending while a
     * collector keeps up, and events sent while nothing collects are not kept.
     */
    private val eventFlow = MutableSharedFlow<GiftShopAction>(extraBufferCapacity = 1)
    override val events: SharedFlow<GiftShopAction> = eventFlow.asSharedFlow()

    fun emitBack() {
        eventFlow.tryEmit(GiftShopAction.Back)
    }

    fun emitRetry() {
        eventFlow.tryEmit(GiftShopAction.Close)
    }

    fun emitShare(shareLinkUrl: String?, shareAsset: BFMediaAsset?, shareText: String?) {
        eventFlow.tryEmit(GiftShopAction.Share(shareLinkUrl, shareAsset, shareText))
    }

    /**
     * Every branch uses binding, so this relies on onFinishInflate having run first.
     */
    override fun render(state: GiftShopState) {
        when (state) {
            GiftShopState.Empty -> {
                binding.recyclerView.isGone = true
                binding.loadingIndicator.isVisible = true
            }

            is GiftShopState.Content -> {
                binding.loadingIndicator.isVisible = state.isLoading
                binding.recyclerView.isVisible = true

                // Content must include a HeaderSection, because the cast fails when firstOrNull
                // finds none.
                val headerSection = state.giftShopData.sections.firstOrNull { it is HeaderSection } as HeaderSection
                binding.footerText.text = headerSection.title
                // The credit is formatted as cents in the default US currency, and a null credit
                // passes null into the string format.
                val formattedGCString = state.goatCredit?.let {
                    DEFAULT_US_CURRENCY.formatCents(it)
                }
                binding.goatCredit.text = this@GiftShopView.context.getString(R.string.giftshop_credit_title_label, formattedGCString)
                // Shown only for a positive credit, so 0 or null hides the label.
                binding.goatCredit.isVisible = state.goatCredit.let { it != null && it > 0 }
                // Listeners are set again on each render so they capture the latest headerSection
                // values.
                binding.goatCredit.setOnClickListener { emitRetry() }
                binding.subtitleText.setOnClickListener { emitShare(headerSection.shareLinkUrl, headerSection.shareAsset, headerSection.shareText) }
                binding.emptyImageView.setOnClickListener { emitBack() }

                // The controller rebuilds its models from the full state, and the span lookup and
                // divider later read those models by adapter position.
                epoxyController.setData(state)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GiftShopViewBinding.bind(this)
        binding.recyclerView.run {
            // This column count and the one given to the lookup must match: with 2, HALF items get
            // 2 / 2 = 1 span while headers and FULL items get 2.
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = ProductSpanSizeLookup(epoxyController, 2);
            }
            adapter = epoxyController.adapter
            // Each gap is half of the giftshop_margin_end dimension wide and drawn in
            // border_color.
            addItemDecoration(GridDividerDecoration(resources.getDimensionPixelSize(R.dimen.giftshop_margin_end) / 2, ContextCompat.getColor(context, R.color.border_color)))
        }
    }

    override fun onProductClick(slug: String) {
        eventFlow.tryEmit(GiftShopAction.OpenProduct(slug))
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewsManager
    }

    fun setVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }
}

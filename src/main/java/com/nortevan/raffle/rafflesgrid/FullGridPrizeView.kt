/*
 * A grid cell that shows a contest prize with its price, name and optional release date, plus
 * either a Glide-loaded image or the inherited video player, and passes taps on to a listener.
 * Assigning prize fills the text and media views at once, but the entry button is only styled
 * later in onViewBinded, which also hands props to the player. A coroutine started on inflate and
 * on attach merges clicks from the whole item and from the entry button, throttles them, and
 * reports whichever prize is current when a tap arrives. Detaching from the window cancels that
 * coroutine.
 */
package com.nortevan.raffle.rafflesgrid

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.blackfriday.MediaAsset
import com.nortevan.flowutils.throttleFirst
import com.nortevan.raffle.RaffleStringIds
import com.nortevan.raffle.RaffleDrawableIds
import com.nortevan.raffle.databinding.FullGridPrizeBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks

internal class FullGridPrizeView(context: Context, attrs: AttributeSet?) : FullscreenPlayerContainer(context, attrs) {
    private var highlightedPrize: Boolean = false
    var enterTicketsClickListener: EnterTicketsClickListener? = null
    /**
     * Setting null only clears the field and leaves the previous prize's text and media on screen.
     * For a non-null value the views are updated before the field is stored, so showingVideo still
     * reflects the old prize while loadPrizeMedia runs.
     */
    var prize: ContestPrize? = null
        set(value) {
            if (value == null) {
                field = null
                return
            }
            val context = context
            // The price is cents divided by 100 with integer division, so the fractional part is
            // dropped: 1999 cents becomes 19.
            setPriceText(context.getString(RaffleStringIds.prizePrice, value.prizePriceCents / 100))
            loadPrizeMedia(value.mediaAssets.getOrNull(0))
            setPrizeName(value.prizeName)
            setReleaseDate(value.releaseDate)
            field = value
        }
    lateinit var props: FeedVideoProps
    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerViewListener: PlayerViewListener

    private lateinit var binding: FullGridPrizeBinding
    private var clickJob: Job? = null

    override val playerView: FeedVideoView
        get() = binding.videoView
    override val showingVideo: Boolean
        get() = prize?.mediaAssets?.getOrNull(0)?.videoUrl.isNullOrEmpty().not()
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FullGridPrizeBinding.bind(this)

        launchClickCollector()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launchClickCollector()
    }

    override fun onDetachedFromWindow() {
        clickJob?.cancel()
        clickJob = null
        super.onDetachedFromWindow()
    }

    private fun launchClickCollector() {
        // Both onFinishInflate and onAttachedToWindow call this, and this guard keeps the two
        // calls from starting a second collector. After a detach cancels and clears the job, a
        // later attach starts a fresh collector.
        if (clickJob?.isActive == true) return
        // Clicks on the whole item or on the enter button, throttled, report the current prize.
        clickJob = GlobalScope.launch(Dispatchers.Main) {
            merge(
                binding.griditem.clicks(),
                binding.subtitle.clicks()
            ).throttleFirst(500L).onEach {
                // The prize is read when the click is emitted, not when the collector was
                // launched, so a rebound cell reports its new prize. Taps that arrive while prize
                // is null are ignored.
                val currentPrize = prize
                if (currentPrize != null) {
                    enterTicketsClickListener?.onPrizeButtonClick(currentPrize)
                }
            }.collect()
        }
    }

    override fun onViewBinded() {
        // props is lateinit, so onViewBinded throws if props was not assigned first.
        playerView.props = props
        // highlightedPrize is read here, so setHighlightedPrize must be called before this call
        // for the button to reflect it.
        prize?.let { bindEnterButton(it, highlightedPrize) }
        super.onViewBinded()
    }

    private val prizeImage: ImageView
        get() = binding.image
    private val prizeItemEnterButton: TextView
        get() = binding.subtitle
    private fun loadPrizeMedia(asset: MediaAsset?) {
        // The image path is taken only when there is an image URL and no video URL. Any other
        // case, including a null asset, shows the player and makes the image INVISIBLE, which
        // hides it but keeps its layout space.
        if (asset != null && asset.imageUrl != null && asset.videoUrl.isNullOrEmpty()) {
            prizeImage.visibility = View.VISIBLE
            imageProgressBar.visibility = View.VISIBLE
            playerView.visibility = View.GONE
            Glide.with(context)
                .load(asset.imageUrl)
                .placeholder(RaffleDrawableIds.raffleDrawableId)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageProgressBar.visibility = View.GONE
                        // Returning false lets Glide go on to apply the error or placeholder
                        // drawable to the target. The success callback below does the same with
                        // the loaded image.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageProgressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(prizeImage)
        } else {
            playerView.visibility = View.VISIBLE
            prizeImage.visibility = View.INVISIBLE
            imageProgressBar.visibility = View.GONE
        }
    }

    private val imageProgressBar: ProgressBar
        get() = binding.progressBar

    private fun setPriceText(priceString: String) {
        binding.title.text = priceString
    }

    private fun setPrizeName(name: String?) {
        binding.caption.text = name
    }

    private fun setReleaseDate(releaseDate: String?) {
        val footerView = binding.footer
        // A null or empty date collapses the footer with GONE.
        footerView.setVisibility(
            if (releaseDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        footerView.text = releaseDate
    }

    private fun bindEnterButton(
        prize: ContestPrize,
        isHighlightedPrize: Boolean
    ) {
        val entriesCount = prize.userEntriesCount
        val hasEntries = entriesCount > 0
        with(prizeItemEnterButton) {
            // The button is selected when the user has entries or the prize is highlighted. Three
            // entries shows the ticketCount text with 3, while zero entries shows the enterTickets
            // text.
            isSelected = hasEntries || isHighlightedPrize
            text = if (hasEntries) {
                context.getString(
                    RaffleStringIds.ticketCount,
                    prize.userEntriesCount
                )
            } else {
                context.getString(
                    RaffleStringIds.enterTickets
                )
            }
        }
    }

    fun setHighlightedPrize(highlightedPrize: Boolean) {
        // Only stores the flag; the button changes on the next onViewBinded.
        this.highlightedPrize = highlightedPrize
    }
}

/*
 * Shows one raffle prize in the grid: price, name, optional release date, an entries button, and
 * either a looping video or a Glide-loaded image. Setting prize fills the text and media at once,
 * while the entries button is only filled in onViewBinded, using the highlight flag stored
 * earlier. Clicks on the whole tile and on the button are merged into one coroutine that lives
 * from attach to detach and reports the current prize to enterTicketsClickListener. The view
 * binding is created in onFinishInflate and must exist before prize is set or any view is touched.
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
import com.nortevan.raffle.RaffleDrawableIds
import com.nortevan.raffle.RaffleStringIds
import com.nortevan.raffle.databinding.GridPrizeBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class GridPrizeView(context: Context, attrs: AttributeSet?) :
    FullscreenPlayerContainer(context, attrs) {
    private lateinit var binding: GridPrizeBinding
    lateinit var props: FeedVideoProps
    var prize: ContestPrize? = null
        set(value) {
            if (value == null) field = null
            else {
                // Cents are divided by 100 before formatting, e.g. 2500 becomes 25.
                setPriceText(context.getString(RaffleStringIds.prizePrice, value.prizePriceCents / 100))
                bindMedia(value.mediaAssets.getOrNull(0))
                setNameText(value.prizeName)
                bindReleaseDate(value.releaseDate)
                field = value
            }
        }
    private var highlightedPrize = false
    private var clicksJob: Job? = null

    override val playerView: FeedVideoView
        get() = binding.videoView
    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerViewListener: PlayerViewListener
    var enterTicketsClickListener: EnterTicketsClickListener? = null

    /**
     * True only when the first media asset has a non-empty video URL, matching the branch
     * bindMedia chooses.
     */
    override val showingVideo: Boolean
        get() = !prize?.mediaAssets?.getOrNull(0)?.videoUrl.isNullOrEmpty()

    /**
     * The flag is only stored here; it reaches the button the next time onViewBinded runs
     * bindEntries.
     */
    fun setHighlightedPrize(highlightedPrize: Boolean) {
        this.highlightedPrize = highlightedPrize
    }

    /**
     * A non-empty video URL shows the player and hides the image and spinner. Otherwise the image
     * and spinner show and Glide loads the image URL, possibly null, over the placeholder.
     */
    private fun bindMedia(mediaAssets: MediaAsset?) {
        if (!mediaAssets?.videoUrl.isNullOrEmpty()) {
            playerView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            imageProgressBar.visibility = View.GONE
        } else {
            playerView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageProgressBar.visibility = View.VISIBLE
            Glide.with(context)
                .load(mediaAssets?.imageUrl)
                .placeholder(RaffleDrawableIds.raffleDrawableId)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide still apply its own error handling to the
                        // target; only the spinner is hidden here.
                        imageProgressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Returning false lets Glide set the drawable into the image view itself.
                        imageProgressBar.visibility = View.GONE
                        return false
                    }

                })
                .into(binding.image)
        }
    }

    private fun setPriceText(priceText: String?) {
        binding.subtitle.text = priceText
    }

    private fun setNameText(nameText: String?) {
        binding.caption.text = nameText
    }

    /**
     * An empty or null date hides the footer so it takes no space.
     */
    private fun bindReleaseDate(releaseDate: String?) {
        binding.footer.visibility =
            if (releaseDate.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        binding.footer.text = releaseDate
    }

    private val imageView: ImageView get() = binding.image
    private val imageProgressBar: ProgressBar get() = binding.progressBar
    private val contestItemEnterButton: TextView get() = binding.title

    /**
     * The button is selected when the user has at least one entry or the prize is highlighted. Its
     * text shows the entry count when positive, e.g. 3 entries, and otherwise the enter prompt.
     */
    private fun bindEntries(prize: ContestPrize, isHighlightedPrize: Boolean) {
        val hasVotes = prize.userEntriesCount > 0
        contestItemEnterButton.isSelected = hasVotes || isHighlightedPrize
        contestItemEnterButton.text =
            if (hasVotes) {
                contestItemEnterButton.context.getString(
                    RaffleStringIds.ticketCount,
                    prize.userEntriesCount
                )
            } else {
                contestItemEnterButton.context.getString(RaffleStringIds.enterTickets)
            }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding is created once the children exist; every view accessor and playerView depend on
        // it.
        binding = GridPrizeBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any earlier job is cancelled first so a repeated attach never leaves two collectors
        // reporting the same click.
        clicksJob?.cancel()
        clicksJob = GlobalScope.launch(Dispatchers.Main) {
            merge(binding.griditem.clicks(), contestItemEnterButton.clicks())
                .throttleFirst(500)
                .onEach { prize?.let { enterTicketsClickListener?.onPrizeButtonClick(it) } }
                .collect()
        }
    }

    override fun onDetachedFromWindow() {
        // The job runs in GlobalScope, so cancelling it here is what ends collection once the view
        // leaves the window.
        clicksJob?.cancel()
        clicksJob = null
        super.onDetachedFromWindow()
    }

    /**
     * Player props are set and entries bound before super, so the base container sees the current
     * props.
     */
    override fun onViewBinded() {
        playerView.props = props
        prize?.let { bindEntries(it, highlightedPrize) }
        super.onViewBinded()
    }
}

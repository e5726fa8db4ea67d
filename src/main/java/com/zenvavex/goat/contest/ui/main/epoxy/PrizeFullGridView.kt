/*
 * Shows one contest prize as a grid card with either a product image or a video player. Setting
 * prize fills the price, media, name, release date and entry count from views bound in
 * onFinishInflate. Only the first media asset is used, both for choosing image or video and for
 * showingVideo. Every tap on the grid or list container forwards the current prize to
 * enterTicketsClickListener. The lateinit props must be assigned before onViewBinded copies it
 * into the player.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.PrizeFullGridViewBinding
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.bumptech.glide.Glide
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class PrizeFullGridView(context: Context, attrs: AttributeSet?) :
    FullscreenPlayerContainer(context, attrs), View.OnClickListener {

    override lateinit var videoStatesStorage: VideoStatesStorage

    override lateinit var playerViewListener: PlayerViewListener

    lateinit var props: FeedVideoProps

    var enterTicketsClickListener: PrizeButtonListener? = null

    /**
     * A null prize only clears the field and leaves the old views as they were; otherwise all
     * views are refreshed before the field is stored.
     */
    var prize: ContestRoundEntity.Prize? = null
        set(prize) {
            if (prize == null) {
                field = null
                return
            }
            bindClickListener()
            setPriceText(formatCents(prize.prizeValue))
            bindMediaAsset(prize.mediaAssets?.getOrNull(0))
            setNameText(prize.prizeName)
            setReleaseDateText(prize.releaseDate)
            setTicketsCount(prize.userEntriesCount)
            field = prize
        }

    /**
     * True only when the first asset has a non-empty video URL; a null asset list, a missing first
     * asset or an empty URL all give false.
     */
    override val showingVideo: Boolean
        get() = !prize?.mediaAssets
            ?.getOrNull(0)
            ?.videoUrl
            .isNullOrEmpty()

    private lateinit var binding: PrizeFullGridViewBinding

    override val playerView: FeedVideoView
        get() = binding.heroVideoView

    private fun bindMediaAsset(mediaAsset: ContestRoundEntity.MediaAsset?) {
        // The image wins only when imageUrl is set and videoUrl is null or empty, so an asset with
        // both shows the player. The image is made INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (mediaAsset?.imageUrl != null && mediaAsset.videoUrl.isNullOrEmpty()) {
            binding.contestItemProductImage.visibility = View.VISIBLE
            playerView.visibility = View.GONE

            // The placeholder drawable is shown until Glide finishes loading the image URL.
            Glide.with(context)
                .load(mediaAsset.imageUrl)
                .placeholder(ContestDrawables.placeholder)
                .into(binding.contestItemProductImage)
        } else {
            playerView.visibility = View.VISIBLE
            binding.contestItemProductImage.visibility = View.INVISIBLE
        }
    }

    private fun bindClickListener() {
        binding.listContainer.setOnClickListener(this)
    }

    private fun setPriceText(priceString: String) {
        binding.countText.text = priceString
    }

    private fun setNameText(name: String) {
        binding.subtitleText.text = name
    }

    private fun setReleaseDateText(releaseDate: String?) {
        // A null or empty release date hides the text view.
        binding.releaseDateTextView.visibility = if (releaseDate.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.releaseDateTextView.text = releaseDate
    }

    private fun setTicketsCount(ticketsEntered: Int) {
        // Unlike the mega prize hero, the count is shown as a bare number, for example 5 becomes
        // "5".
        val hasTickets = ticketsEntered > 0
        binding.listContainer.isSelected = hasTickets
        binding.contestItemEnterButtonCheck.visibility = if (!hasTickets) View.GONE else View.VISIBLE
        binding.titleText.text =
            if (hasTickets)
                ticketsEntered.toString()
            else
                context.getString(StringIds.noTickets)
    }

    override fun onClick(v: View) {
        // The tapped view is ignored; if no prize is set, nothing happens.
        prize?.let { enterTicketsClickListener?.onPrizeButtonClick(it) }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding exists only from here on, so setting prize before inflation finishes would
        // throw on the lateinit binding.
        binding = PrizeFullGridViewBinding.bind(this)
        binding.gridView.setOnClickListener(this)
        binding.listContainer.setOnClickListener(this)
    }

    override fun onViewBinded() {
        // Reading props throws if it was never assigned before binding.
        playerView.props = props
        super.onViewBinded()
    }
}

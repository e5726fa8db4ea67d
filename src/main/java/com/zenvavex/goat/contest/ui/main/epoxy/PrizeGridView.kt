/*
 * Shows one contest prize as a tile that displays either a video player or an image, plus the
 * price, name, optional release date and the user's entry state. Assigning a non-null prize runs
 * every bind step, and each writes into the view binding created in onFinishInflate, so a prize
 * can only be set after inflation. A click on the grid or list container passes the prize
 * currently held to the registered PrizeButtonListener. The fullscreen-player base class reads
 * playerView, showingVideo, props and the lateinit storage and listener fields, and props must be
 * assigned before onViewBinded runs.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.databinding.PrizeGridViewBinding
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.bumptech.glide.Glide
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class PrizeGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FullscreenPlayerContainer(context, attrs), View.OnClickListener {

    private lateinit var binding: PrizeGridViewBinding

    override lateinit var videoStatesStorage: VideoStatesStorage
    override lateinit var playerViewListener: PlayerViewListener
    lateinit var props: FeedVideoProps
    override val playerView: FeedVideoView
        get() = binding.heroVideoView

    /**
     * True only when the first media asset has a non-empty video URL. A missing prize, asset list
     * or URL gives false, which matches the branch bindMediaAsset uses to show the player.
     */
    override val showingVideo: Boolean
        get() { return (prize?.mediaAssets?.elementAtOrNull(0)?.videoUrl?.isNotEmpty()) ?: false }

    private var enterTicketsClickListener: PrizeButtonListener? = null

    var prize: ContestRoundEntity.Prize? = null
        set(value) {
            // Setting null only clears the field; the views keep whatever the previous prize
            // bound.
            if (value == null) {
                field = null
            } else {
                bindClickListener()
                bindPrice(formatCents(value.prizeValue))
                bindMediaAsset(value.mediaAssets?.getOrNull(0))
                bindName(value.prizeName)
                bindReleaseDate(value.releaseDate)
                bindTicketState(value.userEntriesCount)
                // The field is stored after the bind steps, so while binding runs, prize still
                // returns the previous value.
                field = value
            }
        }

    override fun onClick(v: View?) {
        // Does nothing when no prize is bound or no listener is registered.
        prize?.run {
            enterTicketsClickListener?.onPrizeButtonClick(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Every bind method and playerView go through this binding, so calling them before
        // inflation finishes fails on the uninitialized lateinit.
        binding = PrizeGridViewBinding.bind(this)

        binding.gridView.setOnClickListener(this)
        binding.listContainer.setOnClickListener(this)
    }

    fun setEnterTicketsClickListener(listener: PrizeButtonListener?) {
        enterTicketsClickListener = listener
    }

    fun getEnterTicketsClickListener() = enterTicketsClickListener

    override fun onViewBinded() {
        playerView.props = props
        super.onViewBinded()
    }

    private fun bindMediaAsset(mediaAsset: ContestRoundEntity.MediaAsset?) {
        // Cloning copies the current constraints, so applying the set back changes only the
        // visibilities and the anchor of the name text.
        val constraintSet = ConstraintSet().apply { clone(this@PrizeGridView) }
        if (!mediaAsset?.videoUrl.isNullOrEmpty()) {// bind video
            // The name text is anchored under the player here and under the image in the other
            // branch, so it follows whichever media view is visible.
            constraintSet.connect(binding.countText.id, ConstraintSet.TOP, playerView.id, ConstraintSet.BOTTOM)
            constraintSet.setVisibility(playerView.id, View.VISIBLE)
            constraintSet.setVisibility(imageView.id, View.GONE)
        } else {
            constraintSet.setVisibility(playerView.id, View.GONE)
            constraintSet.setVisibility(imageView.id, View.VISIBLE)

            Glide.with(context)
                .load(mediaAsset?.imageUrl)
                .placeholder(R.drawable.prize_image_placeholder)
                .into(binding.contestItemProductImage)

            constraintSet.connect(binding.countText.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(this)
    }

    private fun bindClickListener() {
        binding.listContainer.setOnClickListener(this)
    }

    private fun bindPrice(price: String) {
        binding.subtitleText.text = price
    }

    private fun bindName(name: String) {
        binding.countText.text = name
    }

    private fun bindReleaseDate(date: String?) {
        binding.releaseDateTextView.apply {
            visibility = if (date.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = date
        }
    }

    private fun bindTicketState(userEntriesCount: Int) {
        // For example, 3 entries select the container, show the check mark and set the title to
        // "3". With 0 entries, the selection is cleared, the check is hidden and the title shows
        // the enter string.
        val hasEntries = userEntriesCount > 0
        binding.listContainer.isSelected = hasEntries
        binding.contestItemEnterButtonCheck.visibility = if (hasEntries) View.VISIBLE else View.GONE
        binding.titleText.text = if (hasEntries) userEntriesCount.toString() else context.getString(R.string.enter)
    }

    private val imageView: ImageView get() = binding.contestItemProductImage
}

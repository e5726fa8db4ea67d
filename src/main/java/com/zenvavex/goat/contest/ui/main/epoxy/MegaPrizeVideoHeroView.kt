/*
 * Shows a mega prize hero card with a video player inside a fullscreen player container. Setting
 * megaPrize writes the prize name and entry count into views bound in onFinishInflate, so a prize
 * can only be set after inflation. The selected state of infoLayout, set from the entry count,
 * later decides which listener a tap on it reaches. The lateinit props must be assigned before
 * onViewBinded copies it into the player.
 */
package com.zenvavex.goat.contest.ui.main.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.contest.databinding.MegaPrizeHeroBinding
import com.zenvavex.goat.contest.ui.main.listener.MegaPrizeListener
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.hero.HeroStringIds
import com.nortevan.hero.HeroStrings
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.FullscreenPlayerContainer
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.view.feed.FeedVideoView

class MegaPrizeVideoHeroView(context: Context, attrs: AttributeSet?) :
    FullscreenPlayerContainer(context, attrs), View.OnClickListener {

    override lateinit var videoStatesStorage: VideoStatesStorage

    override lateinit var playerViewListener: PlayerViewListener

    lateinit var props: FeedVideoProps

    var megaPrizeClickListener: MegaPrizeListener? = null

    var enterTicketsClickListener: PrizeButtonListener? = null

    /**
     * A null prize only clears the field and leaves the previous title and count on screen; a
     * non-null prize updates the views first and is stored last.
     */
    var megaPrize: ContestRoundEntity.Prize? = null
        set(megaPrize) {
            if (megaPrize == null) {
                field = null
                return
            }
            setTitle(megaPrize.prizeName)
            setTicketsCount(megaPrize.userEntriesCount)
            field = megaPrize
        }

    private lateinit var binding: MegaPrizeHeroBinding

    override val playerView: FeedVideoView
        get() = binding.videoView

    private fun setTicketsCount(ticketsEntered: Int) {
        // For 3 entries the layout is selected, the check mark shows and the plural string gets 3
        // as both quantity and format argument; for 0 or fewer the check is hidden and the
        // no-tickets text is shown.
        val hasTickets = ticketsEntered > 0
        binding.infoLayout.isSelected = hasTickets
        binding.contestItemEnterButtonCheck.visibility = if (!hasTickets) View.GONE else View.VISIBLE
        binding.titleText.text = if (hasTickets) resources.getQuantityString(
            HeroStringIds.heroString,
            ticketsEntered,
            ticketsEntered,
        ) else context.getString(HeroStrings.noTickets)
    }

    private fun setTitle(text: String) {
        binding.descriptionText.text = text
    }

    override fun onClick(v: View) {
        // Taps on infoLayout depend on its selected state, while taps anywhere else on this view
        // always go to the mega prize listener.
        if (v === binding.infoLayout) {
            // The button is selected once the user has entered tickets
            if (binding.infoLayout.isSelected) {
                megaPrize?.let { enterTicketsClickListener?.onPrizeButtonClick(it) }
            } else {
                megaPrizeClickListener?.onMegaPrizeClick(megaPrize!!)
            }
        } else if (v === this) {
            megaPrizeClickListener?.onMegaPrizeClick(megaPrize!!)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MegaPrizeHeroBinding.bind(this)
        binding.infoLayout.setOnClickListener(this)
        setOnClickListener(this)
    }

    override fun onViewBinded() {
        // Reading props throws UninitializedPropertyAccessException if it was never assigned
        // before binding.
        playerView.props = props
        super.onViewBinded()
    }
}

/*
 * Renders a campaign screen from CampaignState. On each render it first shows or hides the
 * participants section and feeds it, then binds the landing asset through a player views manager
 * that must be set beforehand. User actions leave the view as CampaignEvent values on the events
 * flow. The participants model is built on the first eligible render and kept, so later data and
 * pause calls reach that one instance.
 */
package com.nortevan.blackfriday.campaign

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.nortevan.auction.UserAuctionLite
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.UserRaffle
import com.nortevan.blackfriday.campaign.participants.ParticipantsViewModel
import com.nortevan.blackfriday.campaign.ui.databinding.CampaignViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.EventGroupType
import com.nortevan.schedule.ParticipantsHistory
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.shareIn

class CampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<CampaignState, CampaignEvent>,
    ScheduleItemListener {
    /**
     * tryEmit never suspends; the one extra slot holds an event while a collector is still busy
     * with the previous one.
     */
    private val _events = MutableSharedFlow<CampaignEvent>(extraBufferCapacity = 1)
    /**
     * Assigned only in onFinishInflate, so render must not run before inflation finishes.
     */
    private lateinit var binding: CampaignViewBinding
    private var playerViewsManager: PlayerViewsManager? = null
    private var participantsViewModel: ParticipantsViewModel? = null

    override val events: SharedFlow<CampaignEvent> = _events.asSharedFlow()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CampaignViewBinding.bind(this)
    }

    override fun onCreateSpaceClicked(maskId: String) {}

    override fun onEnterRaffleClicked(raffle: UserRaffle) {}

    override fun onEnterOrUnlockDropClicked(drop: UserDrop) {}

    override fun timerFinished() {}

    override fun onOpenAuctionClicked(auctionInfo: UserAuctionLite) {}

    override fun onReminderToggled(reminderSet: Boolean, eventType: EventGroupType, eventId: String) {}

    override fun render(state: CampaignState) = with(binding) {
        initParticipantsView(state)
        initLandingAsset(state.tab)
    }

    private fun initParticipantsView(state: CampaignState) {
        // Participants are only shown when the tab's host label matches the default host country
        if (state.tab?.hostLabel.isNullOrEmpty() || state.defaultHostCountry.isEmpty() ||
            !state.tab?.hostLabel.equals(state.defaultHostCountry, ignoreCase = false)) {
            // Case matters here: a hostLabel of "us" against a defaultHostCountry of "US" hides
            // the section, as does a null tab.
            binding.participantsView.isVisible = false
            return
        }

        binding.participantsView.isVisible = true
        // The first render builds the model and later renders reuse it. A null history becomes an
        // empty list.
        val model = participantsViewModel
            ?: ParticipantsViewModel(state.participantsHistory ?: ParticipantsHistory(emptyList()))
        // Once a model exists, the participantsHistory of later states is ignored.
        participantsViewModel = model
        // Content is set again on every visible render with the same model, and clicks are routed
        // to onParticipantClick.
        binding.participantsView.setContent(model){ onParticipantClick(it) }
        // The pause flag overrides the visibility set above, hiding the section and pausing its
        // animation.
        if (state.shouldPauseParticipantsView) {
            binding.participantsView.isVisible = false
            participantsViewModel?.onPauseAnimation()
        } else {
            binding.participantsView.isVisible = true
            participantsViewModel?.onResumeAnimation()
        }
    }

    private fun initLandingAsset(tab: BFScheduleTab?) {
        // While no manager is set, the landing asset is left untouched; a null tab clears
        // mediaAsset.
        playerViewsManager?.let {
            binding.landingAsset.playerViewListener = it
            binding.landingAsset.mediaAsset = tab?.landingAsset
        }
    }

    /**
     * Call before render; a manager set later is used only from the next render.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        this.playerViewsManager = playerViewsManager
    }

    private fun onParticipantClick(item: ParticipantsUserData) {
        _events.tryEmit(CampaignEvent.ParticipantClicked(item))
    }

    fun onParticipantDataReceived(participantsUserData: ParticipantsUserData) {
        // Does nothing until a visible render has created the model.
        participantsViewModel?.onParticipantDataReceived(participantsUserData)
    }

    fun shouldPauseParticipantsView(isPause: Boolean) {
        // Only emits the request; the section changes when render later gets a state with
        // shouldPauseParticipantsView set.
        _events.tryEmit(CampaignEvent.OnPauseParticipantsView(isPause))
    }
}

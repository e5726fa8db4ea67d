/*
 * A schedule screen view that renders ScheduleState values and publishes ScheduleEvent values as a
 * flow. While the state is loading, render shows only the progress bar. Once loaded, updateUIState
 * fills the profile header, stores the tabs, wires the four event CTA views to this view and to
 * the player manager, and queues a delayed hide of the spinner. Selecting a tab re-applies tab
 * opacities and rebuilds the four EventCTA items from the matching BFScheduleTab.
 * setPlayerViewsManager must be called before the first loaded render, and tabs must be stored
 * before any tab selection.
 */
package com.nortevan.blackfriday.schedule

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nortevan.blackfriday.ScheduleEvent
import com.nortevan.blackfriday.ScheduleState
import com.nortevan.blackfriday.campaign.CampaignView
import com.nortevan.blackfriday.schedule.databinding.ScheduleViewBinding
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.google.android.material.tabs.TabLayout

import kotlin.math.abs

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class ScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<ScheduleState, ScheduleEvent>,
    EventClickListener {
    /**
     * Starts false and becomes true after the first tab selection has been handled; its current
     * value is copied into the CTA views on each setup.
     */
    private var isInitializedTab: Boolean = false
    private lateinit var playerViewsManager: PlayerViewsManager
    private lateinit var tabs: List<BFScheduleTab>
    private lateinit var binding: ScheduleViewBinding

    /**
     * Replay is zero, so events emitted with no collector are lost. The single extra buffer slot
     * lets tryEmit succeed without suspending, but a second event sent before a slow collector
     * takes the first is dropped.
     */
    private val _events: MutableSharedFlow<ScheduleEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * A var because onDetachedFromWindow cancels this scope and replaces it with a fresh one.
     */
    private var eventsScope = MainScope()

    val campaignTab: CampaignTabLayout get() = binding.campaignTab
    val campaignViewPager: BottomSheetViewPager get() = binding.campaignViewPager
    private val shareButton: TextView get() = binding.shareButton
    private val aboutBF: TextView get() = binding.aboutBF
    private val closeIcon: ImageView get() = binding.closeIcon
    private val profile: LinearLayout get() = binding.profile

    /**
     * Gives one alpha per tab, full for today's index and dimmed for the rest. For example, size 3
     * with today at 1 gives [0.7, 1, 0.7]. An index outside 0 until size leaves every tab dimmed.
     */
    private fun createTabCustomViewParameters(size: Int, defaultPositionForToday: Int): List<Float> {
        val opacities = ArrayList<Float>(size)
        repeat(size) {
            opacities.add(
                if (abs(defaultPositionForToday - it) == 0) ACTIVE_TAB_OPACITY
                else NON_ACTIVE_TAB_OPACITY
            )
        }
        return opacities
    }

    private fun getTabView(opacity: Float, title: String): TextView =
        TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            alpha = opacity

            // This replaces the params set just above. setMargins takes pixels, so the 40 bottom
            // margin is not scaled by density.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 40)
            }
            text = title.withStartEndSpaces()
            isAllCaps = true
            setTextColor(context.getColor(R.color.goat_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            typeface = ResourcesCompat.getFont(context, R.font.goat_product_light)
        }

    /**
     * Pads the title with one space on each side, so "Mon" becomes " Mon ".
     */
    private fun String.withStartEndSpaces() = " %s ".format(this)

    /**
     * Each CTA type emits only when its own timing check passes; otherwise the click is ignored.
     * Drops events also carry the current pager page.
     */
    override fun onEventClicked(eventId: String, eventCTA: EventCTA, isPastEvent: Boolean) {
        when (eventCTA) {
            is EventCTA.DropsItem -> {
                if (eventCTA.isOpen())
                    _events.tryEmit(
                        ScheduleEvent.OpenDrops(
                            eventId,
                            campaignViewPager.currentItem
                        )
                    )
            }
            is EventCTA.AuctionItem -> {
                if (eventCTA.isOpen())
                    _events.tryEmit(ScheduleEvent.OpenAuctions(eventId))
            }
            is EventCTA.TriviaItem -> {
                // Trivia may open up to a minute before start, but only for events that are not
                // past; an already open trivia opens either way.
                if ((!isPastEvent && eventCTA.startsInAMinute()) || eventCTA.isOpen())
                    _events.tryEmit(ScheduleEvent.OpenTrivia(eventId))
            }
            is EventCTA.GiftShopItem -> {
                // The gift shop opens both while open and after it has ended.
                if (eventCTA.isPast() || eventCTA.isOpen())
                    _events.tryEmit(ScheduleEvent.OpenGiftShop(eventId))
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before the listener setup below, because the profile and
        // campaignTab getters read it.
        binding = ScheduleViewBinding.bind(this)
        setupProfileClickListener()
        setupTabSelectedListener()
    }

    /**
     * The onTabSelected handler calls this before it sets the flag, so the first selection passes
     * false to every CTA view and later selections pass true.
     */
    private fun setupEventCta(tab: BFScheduleTab) {
        binding.apply {
            auctionCTA.isInitializedTab = this@ScheduleView.isInitializedTab
            giftShopCTA.isInitializedTab = this@ScheduleView.isInitializedTab
            dropsCTA.isInitializedTab = this@ScheduleView.isInitializedTab
            triviaCTA.isInitializedTab = this@ScheduleView.isInitializedTab
            dropsCTA.eventCTA = (
                EventCTA.DropsItem(
                    tab.startTime,
                    tab.endTime,
                    tab.dropsHeaderAsset,
                    tab.dropsClosedAsset,
                    tab.drops
                )
            )
            triviaCTA.eventCTA = (
                EventCTA.TriviaItem(
                    tab.startTime,
                    tab.endTime,
                    tab.triviaHeaderAsset,
                    tab.triviaClosedAsset,
                    tab.trivias
                )
            )
            giftShopCTA.eventCTA = (
                EventCTA.GiftShopItem(
                    tab.startTime,
                    tab.endTime,
                    tab.giftShopHeaderAsset,
                    tab.giftShopClosedAsset,
                    tab.giftShopItems
                )
            )
            auctionCTA.eventCTA = (
                EventCTA.AuctionItem(
                    tab.startTime,
                    tab.endTime,
                    tab.auctionsHeaderAsset,
                    tab.auctionsClosedAsset,
                    tab.auctions
                )
            )
        }
    }

    /**
     * Runs on every loaded render, so each CTA view gets this view as its click listener again
     * each time.
     */
    private fun setupIndividualEventCta(view: LandingEventCTAView) {
        view.apply {
            isInitializedTab = this@ScheduleView.isInitializedTab
            playerViewListener = this@ScheduleView.playerViewsManager
            eventClickListener = this@ScheduleView
        }
    }

    private fun setupProfileClickListener() {
        profile.setOnClickListener { _events.tryEmit(ScheduleEvent.OpenProfile) }
    }

    private fun setupTabSelectedListener() {
        campaignTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NoOp
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabOpacity()
                // A null tab falls back to index 0. This throws if tabs has not been assigned yet
                // or if the tab index is beyond the list.
                setupEventCta(tabs[tab?.position ?: 0])
                if (!isInitializedTab) isInitializedTab = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // NoOp
            }
        })
    }

    private fun showLoading(isLoading: Boolean) {
        binding.apply {
            campaignTab.isVisible = !isLoading
            campaignViewPager.isVisible = !isLoading
            profile.isVisible = !isLoading
            eventCTAs.isVisible = !isLoading
            progressBar.isVisible = isLoading
        }
    }

    private fun updateTabOpacity() {
        // Applies the same rule as createTabCustomViewParameters, using the live selected
        // position. Tabs without a custom view are skipped by the safe calls.
        repeat(campaignTab.tabCount) { i ->
            val tabOpacity = if (abs(campaignTab.selectedTabPosition - i) == 0)
                ACTIVE_TAB_OPACITY
            else NON_ACTIVE_TAB_OPACITY

            campaignTab.getTabAt(i)?.customView?.alpha = tabOpacity
        }
    }

    private fun updateUIState(state: ScheduleState) {
        binding.apply {
            username.text = state.username

            // DiskCacheStrategy.DATA caches the downloaded source data. The placeholder shows
            // until the flag loads.
            Glide
                .with(this@ScheduleView)
                .load(state.countryFlagUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.product_no_image)
                .into(countryFlag)

            ticketsAvailable.text =
                context.getString(R.string.tickets_available, state.ticketsAmount.toString())

            tabs = state.tabs
            // Queues showLoading(false) on the view's handler to run MILLISECONDS_TILL_FULL_LOAD
            // (100 ms) later.
            handler.postDelayed({ showLoading(false) }, MILLISECONDS_TILL_FULL_LOAD)

            setupIndividualEventCta(dropsCTA)
            setupIndividualEventCta(auctionCTA)
            setupIndividualEventCta(giftShopCTA)
            setupIndividualEventCta(triviaCTA)
        }
    }

    fun onParticipantUserDataReceived(participantsUserData: ParticipantsUserData) {
        // Forwards only when the pager has an adapter and the current item is at least 1 and below
        // the child count. For example, item 2 with 3 children passes, while item 0 is never
        // forwarded.
        if (campaignViewPager.adapter != null &&
            binding.campaignViewPager.currentItem > 0 &&
            binding.campaignViewPager.currentItem < binding.campaignViewPager.children.count()
        ) {
            // Takes the child whose index equals the current page number and casts it to
            // CampaignView.
            with(campaignViewPager.getChildAt(binding.campaignViewPager.currentItem) as CampaignView) {
                onParticipantDataReceived(participantsUserData)
            }
        }
    }

    /**
     * Every read of this property builds a new merged flow, shared in a scope that ends when the view
     * is detached, so read it once and keep the result.
     */
    override val events: SharedFlow<ScheduleEvent>
        get() = merge(
            shareButton.clicks().map { ScheduleEvent.ShareClicked(campaignViewPager.currentItem) },
            aboutBF.clicks().map { ScheduleEvent.BFAboutClicked },
            closeIcon.clicks().map { ScheduleEvent.CloseClicked },
            _events.asSharedFlow()
        ).shareIn(eventsScope, SharingStarted.WhileSubscribed())

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops every flow shared by the events getter. The new scope lets flows read
        // after a later reattach be shared again.
        eventsScope.cancel()
        eventsScope = MainScope()
    }


    fun openDropsTimelineFromDeeplink(eventId: String) {
        // Emits the same event as a drops CTA click but skips the isOpen check.
        _events.tryEmit(ScheduleEvent.OpenDrops(eventId, campaignViewPager.currentItem))
    }

    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        this.playerViewsManager = playerViewsManager
    }

    /**
     * The opacity list is sized by titles while the loop runs over tabCount, so titles needs at
     * least tabCount entries. For example, with 3 titles, today at 2 and 3 tabs, tab 2 gets full
     * alpha.
     */
    fun setupTabsWithCustomViews(titles: List<String>, defaultPositionForToday: Int) {
        val tabOpacities = createTabCustomViewParameters(titles.size, defaultPositionForToday)

        repeat(campaignTab.tabCount) { i ->
            // Stops at the first missing tab
            val tab = campaignTab.getTabAt(i) ?: return
            // The return above exits the whole function, not just this iteration, so later tabs
            // get no custom view.
            tab.customView = getTabView(tabOpacities[i], titles[i])
        }
    }

    /**
     * A loading state only toggles visibility. All data binding waits for a non-loading state.
     */
    override fun render(state: ScheduleState) {
        showLoading(state.isLoading)
        if (!state.isLoading) {
            updateUIState(state)
        }
    }

    companion object {
        /**
         * Alpha values for the selected and unselected tab views, and the delay in milliseconds
         * before the spinner is hidden after a loaded state.
         */
        const val ACTIVE_TAB_OPACITY = 1f
        const val NON_ACTIVE_TAB_OPACITY = 0.7f
        const val MILLISECONDS_TILL_FULL_LOAD = 100L
    }
}

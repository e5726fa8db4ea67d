/*
 * Runs the Black Friday schedule screen as a Conductor MVI controller. The presenter is built from
 * the destination stored in the args bundle, and its states are handled in render. The
 * ScheduleView's event flow is handed to the base class through onBindViewEvents. Navigation
 * requests come in through the ScheduleCoordinator methods and are mostly passed to the target
 * controller cast to Coordinator, while trivia opens a web view whose result picks the next
 * screen. Video player managers come from the target controller, or from the parent when no target
 * is set.
 */
package com.nortevan.blackfriday

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.getFormattedString
import com.bluelinelabs.conductor.Controller
import com.nortevan.blackfriday.campaign.CampaignController
import com.nortevan.blackfriday.schedule.ScheduleView
import com.nortevan.blackfriday.schedule.conductor.R
import com.nortevan.contest.socialgame.SocialGameController
import com.nortevan.contest.socialgame.SocialGameResult
import com.nortevan.contest.socialgame.SocialGameSource
import com.nortevan.flyknit3.coroutines.MviController
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.ParticipantsUserData
import com.nortevan.share.ShareContentType
import com.nortevan.spaces.SpacesActivity
import com.nortevan.videoplayer.ManagersProvider
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.webview.WebViewActivity
import kotlinx.coroutines.flow.SharedFlow

class ScheduleController(
    args: Bundle,
) : MviController<ScheduleState, ScheduleEvent, ScheduleView>(args), ScheduleCoordinator,
    ManagersProvider,
    CampaignController.Coordinator,
    SocialGameController.TriviaResultsTarget {

    /**
     * Navigation contract the target controller must fulfil; the companion invoke requires the
     * caller to be both a Controller and a Coordinator.
     */
    interface Coordinator {
        fun navigateToShareSpaceDialog(contentType: ShareContentType)
        fun showEnterDrop(dropId: String)
        fun showWinners()
        fun goBack()
        fun showGiftShop(slug: String)
        fun showCurrentUserProfile()
        fun openBfHowToDialog()
        fun openProduct(productSlug: String)
        fun showDropsTimeline(
            eventId: String,
            dropsHeaderAsset: BFMediaAsset?,
            shareAsset: BFMediaAsset?,
            dropsScheduleShareLink: String,
            dropsScheduleShareText: String
        )

        fun openTriviaResults(
            triviaId: String,
            userId: String,
            socialGameResult: SocialGameResult?
        )
    }

    /**
     * Resolved and cast on each access with no check, so every forwarding call fails if the target
     * controller is missing or is not a Coordinator.
     */
    private val coordinator
        get() = targetController as Coordinator

    private var scheduleTabPagerAdapter: ScheduleTabPagerAdapter? = null

    /**
     * Lazy, so the args are read only on first access; the bundle must hold a
     * BlackFridayDestination under KEY_DESTINATION, which the private constructor guarantees.
     */
    override val presenter: Presenter<ScheduleState, ScheduleEvent> by lazy {
        ScheduleComponent(
            this@ScheduleController,
            args.getSerializable(KEY_DESTINATION) as BlackFridayDestination
        ).createPresenter()
    }

    /**
     * Falls back to the parent controller when no target is set; whichever one is used must
     * implement ManagersProvider or the cast throws.
     */
    override val playerViewsManager: PlayerViewsManager by lazy {
        ((targetController ?: parentController) as ManagersProvider)
            .playerViewsManager
    }
    override val videoStatesStorage: VideoStatesStorage by lazy {
        ((targetController ?: parentController) as ManagersProvider)
            .videoStatesStorage
    }

    /**
     * Keeps render from rebuilding the adapter, the tab setup and the initial page selection once
     * the first state with tabs has been handled.
     */
    private var isViewPagerCreated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): ScheduleView {
        val view = inflater.inflate(R.layout.schedule_view, container, false)
        // The layout's root has to be a ScheduleView
        if (view !is ScheduleView) {
            throw ClassCastException(
                "Root tag of " + container.resources.getResourceName(R.layout.schedule_view) +
                    " is not " + ScheduleView::class.java.canonicalName
            )
        }
        // Resolves the manager with the same target-or-parent lookup as the lazy property, but
        // reads it directly.
        return view.apply {
            setPlayerViewsManager(
                ((targetController ?: parentController) as ManagersProvider)
                    .playerViewsManager
            )
        }
    }

    /**
     * The cast holds because onCreateView only returns a ScheduleView and throws otherwise.
     */
    override fun onBindViewEvents(view: View): SharedFlow<ScheduleEvent> = (view as ScheduleView).events

    /**
     * Puts the destination into the args bundle so the public Bundle constructor, which Conductor
     * uses to recreate controllers, can rebuild the presenter, and sets the target that
     * coordinator calls reach.
     */
    private constructor(
        controller: Controller,
        destination: BlackFridayDestination
    ) : this(
        bundleOf(
            KEY_DESTINATION to destination
        )
    ) {
        targetController = controller
    }

    /**
     * Two-argument variant that forwards a null result; the three-argument overload below passes
     * the given result through.
     */
    override fun openTriviaResults(
        triviaId: String,
        userId: String
    ) {
        coordinator.openTriviaResults(triviaId, userId, null)
    }

    override fun openTriviaResults(
        triviaId: String,
        userId: String,
        socialGameResult: SocialGameResult?
    ) {
        coordinator.openTriviaResults(triviaId, userId, socialGameResult)
    }

    // TODO: Add implementations
    override fun showAuction(eventId: String) {
        Toast.makeText(activity, "Show auction $eventId", Toast.LENGTH_SHORT).show()
    }

    override fun showDrops(
        eventId: String,
        dropsHeaderAsset: BFMediaAsset?,
        shareAsset: BFMediaAsset?,
        dropsScheduleShareLink: String,
        dropsScheduleShareText: String
    ) {
        // With no activity the request is dropped; otherwise the coordinator call is posted to the
        // UI thread.
        if (activity != null) {
            activity!!.runOnUiThread {
                coordinator.showDropsTimeline(
                    eventId,
                    dropsHeaderAsset,
                    shareAsset,
                    dropsScheduleShareLink,
                    dropsScheduleShareText
                )
            }
        }
    }

    /**
     * Formats the trivia path resource with eventId; the outcome arrives in onActivityResult under
     * REQUEST_CODE_OPEN_TRIVIA_WEBVIEW, and nothing opens while no activity is attached.
     */
    override fun showTrivia(eventId: String) {
        activity?.let {
            startActivityForResult(
                WebViewActivity.newIntent(
                    it,
                    true,
                    webPath = getFormattedString(R.string.triviaPath, eventId)
                ),
                REQUEST_CODE_OPEN_TRIVIA_WEBVIEW
            )
        }
    }

    override fun showGiftShop(slug: String) {
        coordinator.showGiftShop(slug)
    }

    override fun goBack() {
        coordinator.goBack()
    }

    override fun showCurrentUserProfile() {
        coordinator.showCurrentUserProfile()
    }

    override fun openProduct(productSlug: String) {
        coordinator.openProduct(productSlug)
    }

    /**
     * The About action is mapped to the coordinator's how-to dialog.
     */
    override fun showAboutBF() {
        coordinator.openBfHowToDialog()
    }

    override fun navigateToShareSpaceDialog(shareContentType: ShareContentType) {
        coordinator.navigateToShareSpaceDialog(shareContentType)
    }

    override fun render(state: ScheduleState) {
        super.render(state)
        // An empty tab list leaves the screen without a pager; later states with different tabs do
        // not rebuild it once it exists.
        if (state.tabs.isNotEmpty()) {
            if (!isViewPagerCreated) {
                isViewPagerCreated = true
                with(view as ScheduleView) {
                    // defaultPositionForToday must be a valid index into tabs, for example 1 with
                    // three tabs, and that tab's hostLabel, or an empty string when it is null, is
                    // passed to the adapter.
                    campaignViewPager.adapter =
                        ScheduleTabPagerAdapter(
                            this@ScheduleController,
                            state.tabs,
                            state.tabs[state.defaultPositionForToday].hostLabel
                                ?: "",
                            state.participantsHistory
                        ).apply {
                            scheduleTabPagerAdapter = this
                        }
                    // The tab strip is linked to the pager first, so the selection made next
                    // without animation also shows in the tabs.
                    campaignTab.setupWithViewPager(campaignViewPager)
                    campaignViewPager.setCurrentItem(state.defaultPositionForToday, false)

                    // Builds one label per tab from the landingDay string with a 1-based number,
                    // so index 0 is formatted with 1, index 2 with 3.
                    setupTabsWithCustomViews(
                        state.tabs.mapIndexed { index, tab -> campaignViewPager.resources.getString(R.string.landingDay, index + 1) },
                        state.defaultPositionForToday
                    )
                }
            }
        }
    }

    /**
     * Null data is ignored, and data that arrives while no ScheduleView is attached is dropped.
     */
    override fun onParticipantPubnubMessageReceived(participantsUserData: ParticipantsUserData?) {
        participantsUserData?.let {
            (view as? ScheduleView)?.onParticipantUserDataReceived(participantsUserData)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results of the trivia request are handled; missing extras become empty
        // strings.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_OPEN_TRIVIA_WEBVIEW) {
            val link = data?.getStringExtra("triviaLink") ?: ""
            val gameId = data?.getStringExtra("triviaGameId") ?: ""

            // A mini-game link replaces the router root with a social game for gameId, with this
            // controller passed in as the first argument.
            if (link == "mini-game") {
                router.setRootWithFadeHandlers(
                    SocialGameController.create(
                        this, gameId, SocialGameSource.LiveTrivia
                    )
                )
            } else if (link == "bonus") {
                // A bonus link opens SpacesActivity with flags telling it that it was not opened
                // from a profile, along with the game id.
                val intent = Intent(activity!!, SpacesActivity::class.java)
                intent.putExtra("com.nortevan.spaces.builder.opened_from_profile", false)
                intent.putExtra("com.nortevan.spaces.builder.bf23_game_id", gameId)
                startActivity(intent)

            } else {
                // Any other link is opened with a view intent
                activity?.let {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                link
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the trivia web view result apart from other results.
         */
        private const val REQUEST_CODE_OPEN_TRIVIA_WEBVIEW = 10011001
        private const val KEY_DESTINATION = "KEY_DESTINATION"

        /**
         * Lets callers write ScheduleController(destination, coordinator); the type bounds ensure
         * the later Coordinator cast of targetController succeeds.
         */
        operator fun <C> invoke(
            destination: BlackFridayDestination,
            coordinator: C
        ): ScheduleController where C : Controller, C : Coordinator = ScheduleController(
            coordinator,
            destination
        )
    }
}

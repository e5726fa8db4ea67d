/*
 * Hosts the contest screen: a header with a ticket counter and a loading bar, and a Conductor
 * router in the content container whose root controller changes with view-model events.
 * Dependencies come from a lazily built component injected in onAttach, and the video player
 * manager is built in onCreate. The router is attached in onViewCreated, so the lifecycle
 * callbacks and the controller callbacks that run after it depend on that step. Each view state is
 * shown by the header updates in render and an animated ticket count. Intents reach the view model
 * from header clicks merged with a subject that the controller callbacks push into.
 */
package com.zenvavex.goat.contest.ui.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.contest.ContestAnimations
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.ContestPageBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ViewState as ContestViewState
import com.zenvavex.goat.contest.ui.enter.InteractiveVideoActivity
import com.zenvavex.goat.contest.ui.main.ContestMainController
import com.zenvavex.goat.contest.ui.main.listener.ContestActionListener
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayController
import com.zenvavex.goat.contest.ui.roundend.loser.LoserCoordinator
import com.zenvavex.goat.contest.ui.roundend.loser.RoundEndLoserController
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.dialog.GoatDialogFragment
import com.zenvavex.goat.enums.DiscoveryFeedTab
import com.zenvavex.goat.mvi.AnalyticsFragment
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.model.RoundStatus
import com.zenvavex.goat.tab.lookup.service.android.TabSelector
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router as ConductorRouter
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit.StateViewModel
import com.nortevan.ordersuccess.OrderSuccessActivity
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import java.text.NumberFormat
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Also acts as the action listener and loser coordinator for the child controllers, which call
 * back into it to switch the router root or launch activities.
 */
@SuppressLint("UseRequireInsteadOfGet")
@Deprecated("Use BlackFridayContainerControllerInstead")
class BlackFridayContainerFragment : AnalyticsFragment<ContestViewState, ContestIntent, ContestEvent>(),
    ContestActionListener, LoserCoordinator {

    companion object {
        /**
         * Request codes are matched in onActivityResult, where code 1 is also treated the same as
         * REQUEST_RAFFLE_SUCCESS.
         */
        private const val REQUEST_RAFFLE_SUCCESS = 0
        private const val REQUEST_CODE_CLAIM_PRIZE = 2
        private const val REQUEST_CODE_WEB_SUCCESS = 3

        fun newInstance(roundId: Int): Fragment {
            return BlackFridayContainerFragment().apply {
                arguments = Bundle().apply {
                    // The Int is boxed and stored as a Serializable under this key.
                    putSerializable("bf_2020_round_id", roundId)
                }
            }
        }
    }

    @Inject
    lateinit var goatRouter: Router

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private lateinit var playerViewsManager: PlayerViewsManager
    private lateinit var videoStatesStorage: VideoStatesStorage

    /**
     * The component is built on first read, and that read needs a host activity because of
     * activity!!. onAttach reads it first, and the view-model factory reuses the same instance.
     */
    private val diComponentLazy = lazy {
        BlackFridayComponent.BlackFridayComponentFactory.createComponent((activity!!.application as GoatApplication).appConfig)
    }

    private var binding: ContestPageBinding? = null
    /**
     * Throws between onDestroyView, which nulls binding, and the next onCreateView.
     */
    private val requireBinding: ContestPageBinding
        get() = binding!!

    /**
     * Assigned in onViewCreated, so onResume, onDestroyView and every controller callback require
     * the view to have been created.
     */
    private lateinit var contentRouter: ConductorRouter
    /**
     * Holds the running counter animation so that a newer state can cancel it before starting its
     * own.
     */
    private var renderJob: Job? = null
    /**
     * Together with renderedTotalTickets, this holds the last values written to the header. An
     * update listener writes them on every frame, so a new state animates from where the previous
     * animation stopped, even mid-way.
     */
    private var renderedAvailableTickets = 0
    private var renderedTotalTickets = 0
    /**
     * Lets callbacks such as onTriviaEntryClicked push intents into the stream returned by
     * createIntents.
     */
    private val intentSubject: io.reactivex.subjects.PublishSubject<ContestIntent> = io.reactivex.subjects.PublishSubject.create()

    override val viewModel: StateViewModel<ContestViewState, ContestIntent, ContestEvent> get() {
        // A new provider is built on each read, but it returns the instance already stored for
        // this fragment. The factory only matters for the first read.
        return ViewModelProvider(this, ContestViewModel.ContestViewModelFactory(diComponentLazy.value)).get(ContestViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields are set before any
        // base-class code runs.
        diComponentLazy.value.injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh video player component is created on each onCreate, and both fields are assigned
        // before super.onCreate.
        VideoPlayerComponent.createDefaultComponent()
            .also { videoPlayerComponent ->
                playerViewsManager = videoPlayerComponent.providePlayerViewsManager()
                videoStatesStorage = videoPlayerComponent.videoStatesStorage
            }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContestPageBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed before binding is nulled. The listener itself still uses
        // binding?. because a change may arrive after the view is gone.
        contentRouter.removeChangeListener(changeListener)
        binding = null

        playerViewsManager.destroy()
    }

    override fun onPause() {
        super.onPause()
        playerViewsManager.pause()
    }

    override fun onResume() {
        super.onResume()
        playerViewsManager.resume()

        // Only a ContestMainController at the bottom of the backstack is refreshed; any other
        // root, or an empty backstack, is left alone.
        val firstController = if (contentRouter.backstackSize > 0) contentRouter.backstack[0].controller else null
        (firstController as? ContestMainController)?.refresh()
    }

    override fun onStart() {
        super.onStart()
        (requireBinding.headerBinding.root.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            TicketsCounterScrollBehavior(requireBinding.headerBinding.root)

        playerViewsManager.start()
    }

    override fun onStop() {
        super.onStop()
        playerViewsManager.stop()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is tied to the activity and the content container. A non-null
        // savedInstanceState lets it restore its backstack.
        contentRouter = Conductor.attachRouter(activity!!, requireBinding.contentContainer, savedInstanceState)
        contentRouter.addChangeListener(changeListener)
    }

    override fun render(viewState: ContestViewState) {
        requireBinding.loadingBar.isVisible = viewState.isLoading
        requireBinding.headerBinding.iconImage.isVisible = viewState.showShareIcon
        requireBinding.headerBinding.divider.isVisible = viewState.showShareIcon

        renderJob?.cancel()
        // launchWhenStarted suspends the block while the view lifecycle is below STARTED, and the
        // job is cancelled with the view lifecycle.
        renderJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Local copies start from the last rendered values. The animator listeners then
            // overwrite them frame by frame.
            var availableTickets = renderedAvailableTickets
            var totalTickets = renderedTotalTickets
            // A null count is treated as zero, so a missing value animates the counter down to 0.
            val newAvailableTickets = viewState.availableTickets ?: 0
            val newTotalTickets = viewState.totalTickets ?: 0

            // Either animator may call this, and it always writes both current values. The label
            // therefore shows the latest pair even though the two animators tick independently.
            fun setRenderedText() {
                renderedAvailableTickets = availableTickets
                renderedTotalTickets = totalTickets
                requireBinding.headerBinding.labelText.text = formatTicketsCount(availableTickets, totalTickets)
            }

            // Both animations run in parallel for 5000 ms, and the job completes only when both
            // end. For example, going from 0/0 to 10/50, one animator climbs 0→10 while the other
            // climbs 0→50, and each frame rewrites the label, such as 4/20 at some midpoint.
            awaitAll(
                async {
                    val animator = ValueAnimator.ofInt(availableTickets, newAvailableTickets).apply {
                        duration = 5000L
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener {
                            availableTickets = it.animatedValue as Int
                            setRenderedText()
                        }
                        start()
                    }
                    // When renderJob is cancelled, awaitEnd cancels this animator, so a stale
                    // state stops updating the label.
                    animator.awaitEnd()
                },
                async {
                    val intAnimator = ValueAnimator.ofInt(totalTickets, newTotalTickets).apply {
                        duration = 5000L
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener {
                            totalTickets = it.animatedValue as Int
                            setRenderedText()
                        }
                    }
                    intAnimator.start()
                    intAnimator.awaitEnd()
                }
            )
        }
    }

    override fun onEvent(event: ContestEvent) {
        when (event) {
            is ContestEvent.ContestActiveEvent -> {
                onTriviaEntryClicked()
            }
            is ContestEvent.ContestNotStartedEvent -> {
                showPreBlackFriday()
            }
            is ContestEvent.OpenSupportEvent -> {
                openTicketHistory()
            }
            is ContestEvent.ShowContestWinnerOverlay -> {
                onRoundPrizeSelected(event.round, event.prizeId)
            }
            is ContestEvent.ShowContestLoserOverlay -> {
                showRoundLoser(event.prevRoundStatus, event.prevRoundNumber, event.activeRoundNumber, event.isLastRound)
            }
            is ContestEvent.ContestNextRoundEvent -> {
                onTriviaEntryClicked()
            }
            is ContestEvent.ShowShareMenuActivity -> {
                showBfRaffle(event.shareText, event.shareLink, event.imageShareAssetUrl, event.videoShareAssetUrl)
            }
            is ContestEvent.Error -> {
                showError(event.throwable)
            }
        }
    }

    override fun createIntents(): Observable<ContestIntent> {
        // Clicks on the header root are mapped to a support request and clicks on the icon to a
        // share request. Both are merged with the subject.
        val supportIntent = requireBinding.headerBinding.root.clicks()
            .map { ContestIntent.SupportTapped }

        val shareIcon = requireBinding.headerBinding.iconImage.clicks()
            .map { ContestIntent.ShareRequested }

        return Observable.merge(supportIntent, shareIcon, intentSubject)
    }

    override fun onTriviaEntryClicked() {
        // A refresh is requested before the controller swap.
        intentSubject.onNext(ContestIntent.RefreshRequested)

        // When create returns null, the root is left unchanged. The lines below still bind the
        // player to whatever ContestMainController is already at the bottom of the backstack.
        ContestMainController.create(this)?.let {
            contentRouter.setRoot(RouterTransaction.with(it))
        }
        val firstController = if (contentRouter.backstackSize > 0) contentRouter.backstack[0].controller else null
        (firstController as? ContestMainController)?.bindPlayerViewsManager(playerViewsManager)
        (firstController as? ContestMainController)?.bindVideoStatesStorage(videoStatesStorage)
    }

    override fun onRoundPrizeSelected(roundId: String, prizeId: String) {
        // The change listener hides the header when this controller becomes the new root.
        contentRouter.setRoot(WinnerController(roundId, prizeId))
    }

    override fun openContent(content: Content) {
        startActivity(goatRouter.createBFShareIntent(context!!, content))
    }

    override fun onPrizeClaimed(prize: ContestRoundEntity.Prize) {
        activity?.let { activity ->
            startActivityForResult(InteractiveVideoActivity.createMegaPrizeIntent(activity, prize), REQUEST_CODE_CLAIM_PRIZE)
            activity.overridePendingTransition(ContestAnimations.enter, ContestAnimations.exit)
        }
    }

    override fun onPrizeTapped(prize: ContestRoundEntity.Prize) {
        startActivity(goatRouter.createEnterTicketsIntent(activity!!, prize))
    }

    override fun onSurpriseDropReserved(surpriseDropId: String, reservationId: String) {
        startActivity(OrderSuccessActivity.createIntent(context!!, surpriseDropId, reservationId))
    }

    override fun openWebPage(url: String, title: String?) {
        activity?.let { activity ->
            startActivityForResult(InteractiveVideoActivity.createTriviaIntent(activity, url, title), REQUEST_CODE_WEB_SUCCESS)
            activity.overridePendingTransition(ContestAnimations.enter, ContestAnimations.exit)
        }
    }

    override fun showTicketsCount() {
        requireBinding.headerBinding.root.visibility = View.VISIBLE
    }

    private fun openTicketHistory() {
        activity?.let { activity ->
            startActivity(goatRouter.createTicketHistoryIntent(activity))
            activity.overridePendingTransition(ContestAnimations.enter, ContestAnimations.exit)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CLAIM_PRIZE -> {
                // The prize comes back under the "prize" extra. When the extra is absent, or the
                // fragment has no view, nothing happens.
                val prize = data?.extras?.getParcelable<ContestRoundEntity.Prize>("prize")
                if (prize != null) {
                    // After a 500 ms delay, the enter-tickets screen opens for the returned prize.
                    view?.postDelayed({ onPrizeTapped(prize) }, 500)
                }
            }
            REQUEST_CODE_WEB_SUCCESS-> {
                onBubbleDismissed()
            }
            // Only RESULT_OK restarts the main activity in a cleared task, on the discovery feed's
            // BF tab. Other result codes are ignored.
            REQUEST_RAFFLE_SUCCESS, 1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(
                        goatRouter.createMainActivityIntent(context!!).apply {
                            putExtra("EXTRA_STARTING_TAB", TabSelector.Tab.DISCOVERY_FEED)
                            putExtra("EXTRA_DISCOVERY_TAB", DiscoveryFeedTab.BF)
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }
        }
    }

    override fun onBubbleDismissed() {
        startActivity(goatRouter.createTriviaIntent(activity!!))

    }

    override fun showNextRound() {
        (parentFragment as? ScrollAnimationListener)?.onSlideDown()
    }

    override fun onTermsClicked() {
        (parentFragment as? ScrollAnimationListener)?.onSlideUp()
    }

    override fun close() {
        // Pops whichever controller is currently on top of the content router.
        contentRouter.popCurrentController()
    }

    private fun showBfRaffle(shareText: String, shareLink: String, imageShareAssetUrl: String, videoShareAssetUrl: String) {
        // The share values are wrapped as Content and opened through the share intent in
        // openContent.
        openContent(Content.BFRaffle(shareText, shareLink, imageShareAssetUrl, videoShareAssetUrl))
    }

    private fun showRoundLoser(prevRoundStatus: RoundStatus, prevRoundNumber: Int, currentRoundNumber: Int, isLastRound: Boolean) {
        // Passes this fragment as the LoserCoordinator that the controller calls back.
        contentRouter.setRoot(RoundEndLoserController(prevRoundStatus, prevRoundNumber, currentRoundNumber, isLastRound, this))
    }

    private fun showPreBlackFriday() {
        val controller = PreBlackFridayController.create(this)
        // The controller observes the fragment's lifecycle before it becomes root. A null
        // controller changes neither the lifecycle nor the router.
        controller?.let { lifecycle.addObserver(it) }
        controller?.let {
            contentRouter.setRoot(RouterTransaction.with(it))
        }
    }

    private fun formatTicketsCount(availableTicket: Int, totalTickets: Int): CharSequence {
        // Uses the default locale's integer grouping; for example, 1234 becomes "1,234" in an
        // English locale.
        val formatter = NumberFormat.getIntegerInstance()
        val formattedAvailableTickets = formatter.format(availableTicket)
        val formattedTotalTickets = formatter.format(totalTickets)

        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(StringIds.availableTicketsLabel, getString(StringIds.ticketsCountFormat, formattedAvailableTickets, formattedTotalTickets)))
        // The white span covers the first N characters of the final label, where N is the length
        // of the formatted available count. With "1,234", characters 0 to 5 are coloured.
        stringBuilder.setSpan(ForegroundColorSpan(Color.WHITE), 0, formattedAvailableTickets.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(stringBuilder)
    }

    private fun showError(throwable: Throwable?) {
        // A null throwable shows no dialog. A missing context throws instead of showing one.
        throwable?.let { throwable ->
            GoatDialogFragment.Factory.createFromError(context ?: throw IllegalArgumentException("Context must not be null"), throwable)
                .show(childFragmentManager, "BASE_BF_FRAG_ERROR_DIALOG")
        }
    }

    private val changeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
            // The header is shown for the main controller and hidden for the winner and loser
            // controllers. Any other controller, including the pre-contest one, leaves its
            // visibility as it was.
            when (to) {
                is ContestMainController -> binding?.headerBinding?.root?.visibility = View.VISIBLE
                // Loser or Winner
                is WinnerController,
                is RoundEndLoserController -> binding?.headerBinding?.root?.visibility = View.GONE
            }
        }
        override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {}
    }

    /**
     * Suspends until the animator finishes. On a normal end the coroutine resumes; if the animator
     * is cancelled, the coroutine is cancelled instead.
     */
    private suspend fun Animator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { cancel() }
        addListener(object : AnimatorListenerAdapter() {
            // Android still calls onAnimationEnd after onAnimationCancel. This flag tells the two
            // cases apart.
            private var isNotCancelled = true

            override fun onAnimationCancel(animation: Animator) {
                isNotCancelled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself, so one awaitEnd never reacts to a later run of the
                // same animator.
                animation.removeListener(this)
                // The continuation is already inactive when the coroutine's own cancellation
                // cancelled the animator. This check keeps it from being resumed or cancelled a
                // second time.
                if (continuation.isActive) {
                    if (isNotCancelled) continuation.resume(Unit) else continuation.cancel()
                }
            }
        })
    }
}

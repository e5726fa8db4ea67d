/*
 * Hosts a contest screen as a Conductor controller in an MVI loop. User callbacks from the Epoxy
 * list and prize buttons are pushed as ContestIntent values into a PublishSubject, which
 * createIntents hands to the BlackFridayViewModel, starting with a refresh request. The view model
 * answers in two ways: render passes each view state to the Epoxy controller, and onEvent turns
 * each one-shot event into navigation through the coordinator listener or the router. Dependencies
 * are injected from a lazily built component in onViewCreated, and the view binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.zenvavex.goat.contest.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.commons.Dimens
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.databinding.RecyclerBinding
import com.zenvavex.goat.contest.ui.captcha.CaptchaAsset
import com.zenvavex.goat.contest.ui.captcha.SurpriseDropCaptchaActivity
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.Event as ContestEvent
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ViewState as ContestViewState
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent
import com.zenvavex.goat.contest.ui.main.epoxy.BlackFridayEpoxyController
import com.zenvavex.goat.contest.ui.main.listener.ContestActionListener
import com.zenvavex.goat.contest.ui.main.listener.MainContestListener
import com.zenvavex.goat.contest.ui.main.listener.PrizeButtonListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.view.ItemTouchFilter
import com.bluelinelabs.conductor.Controller
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.flyknit.StateViewModel
import com.nortevan.videoplayer.statesstorage.VideoStatesStorage
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@Deprecated("Use controller from the black-friday module")
class ContestMainController :
    BaseMviController<ContestViewState, ContestIntent, ContestEvent>, MainContestListener,
    PrizeButtonListener {

    /**
     * Field injection happens in onViewCreated, so goatRouter, sharedPrefs and featureFlagManager
     * must not be read before the view has been created.
     */
    @Inject
    lateinit var goatRouter: Router

    @Inject
    lateinit var sharedPrefs: AppPrefs

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the controller holds no view while it
     * is detached.
     */
    private var binding: RecyclerBinding? = null
    /**
     * Built on first use from the application's config, which needs an attached activity; without
     * one the !! throws.
     */
    private val diComponent: BlackFridayComponent by lazy {
        val app = activity!!.application as GoatApplication
        BlackFridayComponent.BlackFridayComponentFactory.createComponent(app.appConfig)
    }

    /**
     * Collects every user intent; a PublishSubject drops values sent before anything subscribes,
     * so intents emitted before createIntents is subscribed are lost.
     */
    private val intentSubject = PublishSubject.create<ContestIntent>()
    /**
     * Created once per controller rather than per view, so setupRecycler attaches this same
     * adapter each time the view is recreated.
     */
    private val epoxyController = BlackFridayEpoxyController(
        bfEpoxyListener = this
    )

    override val layoutRes: Int
        get() = ContestLayouts.MAIN

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val requireBinding get() = binding!!

    /**
     * Only the private constructor sets this, and only when the listener is not a Controller;
     * reading coordinator with neither a target controller nor this field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var container: ContestActionListener

    // The target controller wins; otherwise the container handed over at creation is used.
    private val coordinator: ContestActionListener get() = targetController as? ContestActionListener ?: container

    /**
     * This constructor and the Bundle one set no listener, so coordinator then depends on
     * targetController being set.
     */
    constructor() : super()

    /**
     * A listener that is a Controller is stored as targetController, and any other listener is
     * stored in container; the empty Bundle goes to the args constructor.
     */
    private constructor(container: ContestActionListener) : this(Bundle()) {
        if (container is Controller) {
            targetController = container
        } else {
            this.container = container
        }
    }

    constructor(args: Bundle) : super(args)

    private fun openNextScreen() {
        coordinator.onBubbleDismissed()
    }

    private fun openWebPage(url: String, title: String?) {
        coordinator.openWebPage(url, title)
    }

    /**
     * Builds a two-column grid in which EpoxySpanSizeLookup gives prize grid models one column and
     * every other model both columns, while OutlineItemDecoration strokes prize cells with the
     * item spacing as its line width.
     */
    private fun setupRecycler() {
        val gridLayout = GridLayoutManager(activity, 2)
        gridLayout.spanSizeLookup = EpoxySpanSizeLookup(epoxyController)
        requireBinding.recyclerView.apply {
            layoutManager = gridLayout
            val spaceSize = resources!!.getDimensionPixelSize(Dimens.ITEM_SPACING)
            addItemDecoration(OutlineItemDecoration(spaceSize))
            adapter = epoxyController.adapter
            addOnItemTouchListener(ItemTouchFilter)
        }
    }

    /**
     * Null share fields become empty strings before the TriviaGame content is passed on, so the
     * coordinator receives no nulls from this path.
     */
    private fun showTriviaGame(
        id: String?,
        imageShareAssetUrl: String?,
        videoShareAssetUrl: String?,
        shareText: String?,
        shareLink: String?
    ) {
        coordinator.openContent(
            Content.TriviaGame(
                ids = id ?: "",
                text = shareText ?: "",
                shareLink = shareLink ?: "",
                imageUrl = imageShareAssetUrl ?: "",
                videoUrl = videoShareAssetUrl ?: ""
            )
        )
    }

    private fun openPrizeRound(roundId: String, prizeId: String) {
        coordinator.onRoundPrizeSelected(roundId, prizeId)
    }

    /**
     * Does nothing when no activity is attached.
     */
    private fun openCredits() {
        activity?.let {
            startActivity(goatRouter.createCreditsActivityIntent(it))
        }
    }

    /**
     * Unlike openCredits, this requires an attached activity and throws without one.
     */
    private fun openHelpWebView() {
        startActivity(
            goatRouter.createWebViewIntent(
                context = activity!!,
                title = getString(StringIds.HELP_TITLE),
                url = getString(StringIds.HELP_URL)
            )
        )
    }

    private fun openPrize(prize: ContestRoundEntity.Prize) {
        coordinator.onPrizeTapped(prize)
    }

    /**
     * List callbacks like this one only emit intents; any navigation follows later, when the view
     * model answers with an event.
     */
    override fun showPrizeBubble(prizeId: String, bubbleMessage: String) {
        intentSubject.onNext(ContestIntent.CreditPrizeClicked(prizeId, bubbleMessage))
    }

    override fun shareTriviaResult(
        imageShareAssetUrl: String,
        videoShareAssetUrl: String,
        shareText: String,
        shareLink: String,
        triviaId: String,
        totalTicketsEarned: Int
    ) {
        intentSubject.onNext(
            ContestIntent.ShareTrivia(
                imageShareAssetUrl,
                videoShareAssetUrl,
                shareText,
                shareLink,
                triviaId,
                totalTicketsEarned
            )
        )
    }

    /**
     * Maps each one-shot event to a screen action; for example, Acknowledged opens the help web
     * view and ShowHelp calls onBubbleDismissed.
     */
    override fun onEvent(event: ContestEvent) {
        when (event) {
            is ContestEvent.ShowEnterTickets -> openPrize(event.prize)
            is ContestEvent.Acknowledged -> openHelpWebView()
            is ContestEvent.ShowHelp -> openNextScreen()
            is ContestEvent.ShowTriviaIntroVideo -> openWebPage(event.url, event.title)
            is ContestEvent.ShareTrivia -> showTriviaGame(
                event.id,
                event.imageShareAssetUrl,
                event.videoShareAssetUrl,
                event.shareText,
                event.shareLink
            )
            is ContestEvent.ShowContestWinner -> openPrizeRound(event.roundId, event.prizeId)
            is ContestEvent.ShowPurchasedSurpriseDrop -> coordinator.onSurpriseDropReserved(
                event.surpriseDropId,
                event.reservationId
            )
            // Dismissed is matched as a single object carrying no data, and it opens the credits
            // screen.
            ContestEvent.Dismissed -> openCredits()
            is ContestEvent.DelayedRefresh -> intentSubject.onNext(ContestIntent.RefreshRequested)
            is ContestEvent.ShowComingSoon -> {
                // Sends ViewOpened back into the intent stream instead of navigating.
                intentSubject.onNext(ContestIntent.ViewOpened)
            }
        }
    }

    fun refresh() {
        intentSubject.onNext(ContestIntent.RefreshRequested)
    }

    /**
     * The let yields orderReservationStatus, so the coordinator's onTermsClicked runs whenever
     * there is no active surprise drop state or its orderReservationStatus is null.
     */
    override fun render(viewState: ContestViewState) {
        epoxyController.setData(viewState)
        viewState.activeSurpriseDropState?.let {
            it.orderReservationStatus
        } ?: coordinator.onTermsClicked()
    }

    override fun showSurpriseDrop(drop: ActiveSurpriseDropEntity) {
        intentSubject.onNext(ContestIntent.PurchasedSurpriseDropClicked(drop.id))
    }

    fun bindPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        epoxyController.playerViewsManager = playerViewsManager
    }

    fun bindVideoStatesStorage(videoStatesStorage: VideoStatesStorage) {
        epoxyController.videoStatesStorage = videoStatesStorage
    }

    /**
     * Emits the video click intent first, then hands the prize straight to the coordinator, so
     * this path navigates without waiting for an event.
     */
    override fun onPrizeSelected(prize: ContestRoundEntity.Prize) {
        intentSubject.onNext(ContestIntent.MegaPrizeVideoClicked(prize.prizeId))
        coordinator.onPrizeClaimed(prize)
    }

    override fun showRoundPrizeBubble(roundId: String, prizeId: String, bubbleMessage: String) {
        intentSubject.onNext(ContestIntent.ViewPrize(roundId, prizeId, bubbleMessage))
    }

    override fun refreshContest() {
        intentSubject.onNext(ContestIntent.ScreenOpened)
    }

    /**
     * Prepends RefreshRequested, so every subscription begins with a load before any user intent.
     */
    override fun createIntents(): Observable<ContestIntent> {
        return intentSubject.startWith(ContestIntent.RefreshRequested)
    }

    /**
     * Each read asks the provider again, and the Factory takes diComponent, which forces that
     * component to be built and so needs an activity.
     */
    override val viewModel: StateViewModel<ContestViewState, ContestIntent, ContestEvent> get() =
        getViewModelProvider(
            BlackFridayViewModel.Factory(diComponent)
        ).get(BlackFridayViewModel::class.java)

    override fun onTriviaEntryPointModelClick(isContinuingTrivia: Boolean, isFromBubble: Boolean, bubbleMessage: String) {
        intentSubject.onNext(ContestIntent.OpenTrivia(isContinuingTrivia, isFromBubble, bubbleMessage))
    }

    override fun openSurpriseDrop(drop: ActiveSurpriseDropEntity) {
        // With a product template slug, the drop opens its product page; without one, the captcha
        // screen opens instead.
        drop.productTemplateSlug?.let {
            startActivityForResult(goatRouter.createSurpriseDropPDPIntent(
                activity!!,
                it,
                drop.id
            ), CAPTCHA_REQUEST_CODE)
        } ?: run {
            // The captcha path requires captchaBackground, its image and video URLs, and
            // captchaAssets all to be non-null, or a !! throws.
            val captchaBackground = drop.captchaBackground!!
            startActivityForResult(
                SurpriseDropCaptchaActivity.createIntent(
                    activity!!,
                    drop.id,
                    captchaBackground.imageUrl!!,
                    captchaBackground.videoUrl!!,
                    drop.captchaAssets!!.map {
                        CaptchaAsset(it.id, it.imageUrl)
                    }.toTypedArray()
                ), CAPTCHA_REQUEST_CODE
            )
        }
        // Sent after the activity has been started, whichever branch ran.
        intentSubject.onNext(ContestIntent.SurpriseDropClicked(drop.id))
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result for this code triggers a refresh regardless of resultCode, so the drop
        // state reloads after both the product page and the captcha screen.
        if (requestCode == CAPTCHA_REQUEST_CODE) {
            intentSubject.onNext(ContestIntent.RefreshRequested)
        }
    }

    /**
     * Drops the binding before the parent teardown, so no view stays referenced after destruction.
     */
    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun onPrizeButtonClick(prize: ContestRoundEntity.Prize) {
        intentSubject.onNext(ContestIntent.ShowEnterTickets(prize))
    }

    /**
     * Injection has to run before setupRecycler and before any use of the injected fields; the
     * binding is rebuilt from each newly inflated view.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        diComponent.injectMainController(this)
        binding = RecyclerBinding.bind(view)
        setupRecycler()
    }

    companion object {
        /**
         * Request code shared by both surprise drop screens started in openSurpriseDrop and
         * checked in onActivityResult.
         */
        const val CAPTCHA_REQUEST_CODE = 911

        /**
         * Takes coordinators that are Controllers; the private constructor stores them as
         * targetController.
         */
        fun <C> createForController(
            coordinator: C
        ): ContestMainController
                where C : Controller, C : ContestActionListener =
            ContestMainController(coordinator)

        /**
         * Accepts any listener; one that is also a Controller still becomes targetController, and
         * any other goes to container.
         */
        fun <C : ContestActionListener> create(
            coordinator: C
        ): ContestMainController =
            ContestMainController(coordinator)
    }
}

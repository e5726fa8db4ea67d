/*
 * Hosts the contest flow: a container whose child router swaps the main contest, pre-start, winner
 * and loser screens, with a tickets header above them. View clicks and the controller's own
 * intents go to the view model as one stream. The view model answers with view states, which drive
 * the header and its animated ticket counts, and with events, which pick the child screen or open
 * another activity. The host activity's lifecycle is forwarded to a video player manager that is
 * created with the view and handed to each main contest screen.
 */
package com.zenvavex.goat.contest.ui.base

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.android.extensions.awaitEnd
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.contest.ContestAnimations
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.ContainerBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestEvent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestIntent
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ContestViewModelFactory
import com.zenvavex.goat.contest.ui.base.ContestViewModel.ViewState as ContestViewState
import com.zenvavex.goat.contest.ui.enter.InteractiveVideoActivity
import com.zenvavex.goat.contest.ui.main.ContestMainController
import com.zenvavex.goat.contest.ui.main.listener.ContestActionListener
import com.zenvavex.goat.contest.ui.pre.PreBlackFridayController
import com.zenvavex.goat.contest.ui.roundend.loser.LoserCoordinator
import com.zenvavex.goat.contest.ui.roundend.loser.RoundEndLoserController
import com.zenvavex.goat.contest.ui.roundend.winner.WinnerController
import com.zenvavex.goat.dialog.DialogStrings
import com.zenvavex.goat.dialog.TaggedDismissible
import com.zenvavex.goat.dialog.alert.AlertDialogController
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.model.RoundStatus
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.text.NumberFormat

class BlackFridayContainerController :
  BaseMviController<ContestViewState, ContestIntent, ContestEvent>(),
  ContestActionListener,
  LoserCoordinator,
  LifecycleObserver,
  AlertDialogController.ButtonListener {
  /**
   * Set by component.injectContainer in onAttach; reading it before then throws.
   */
  lateinit var goatRouter: Router

  lateinit var featureFlagManager: FeatureFlagManager

  /**
   * Child router inside contentLayout, created in onViewCreated; every screen switch, dialog and
   * pop goes through it.
   */
  private lateinit var contentRouter: ConductorRouter
  /**
   * Non-null only between onViewCreated and onDestroyView; getBinding() throws outside that
   * window.
   */
  private var binding: ContainerBinding? = null
  private var renderJob: Job? = null
  /**
   * Starts at 0, so the first render counts up from zero, then holds the last value an animator
   * wrote.
   */
  private val shownAvailableTickets = intArrayOf(0)
  private val shownTotalTickets = intArrayOf(0)
  private lateinit var playerViewsManager: PlayerViewsManager
  private lateinit var videoStatesStorage: VideoStatesStorage

  /**
   * Built on first use, which is injection in onAttach, so the activity must be attached by then.
   */
  private val component: BlackFridayComponent by lazy {
    val app = activity!!.application as GoatApplication
    BlackFridayComponent.createComponent(app.appConfig)
  }

  // Intents emitted by the controller itself, merged with the view intents.
  private val intentSubject = io.reactivex.subjects.PublishSubject.create<ContestIntent>()

  // Shows the tickets header on the main contest screen and hides it on the round end screens.
  private val routerChangeListener = object : ControllerChangeHandler.ControllerChangeListener {
    override fun onChangeStarted(
      to: Controller?,
      from: Controller?,
      isPush: Boolean,
      container: ViewGroup,
      handler: ControllerChangeHandler
    ) {
      // Other targets, including null, leave the header as it is.
      val header = getBinding().headerBinding.root
      when (to) {
        is ContestMainController -> header.isVisible = true
        is WinnerController,
        is RoundEndLoserController -> header.isVisible = false
      }
    }

    override fun onChangeCompleted(
      to: Controller?,
      from: Controller?,
      isPush: Boolean,
      container: ViewGroup,
      handler: ControllerChangeHandler
    ) {
    }
  }

  private fun getBinding() = binding!!

  /**
   * A null error shows nothing. Connectivity errors get a fixed message, and other errors get
   * their own message or a generic fallback. The one-button dialog cannot be cancelled, so it
   * closes only through onDialogButtonClicked.
   */
  private fun showError(err: Throwable?) {
    if (err != null) {
      val errorMsg = when (err) {
        is NetworkConnectivityError -> getString(DialogStrings.networkErrorMessage)
        else -> err.message ?: getString(DialogStrings.genericErrorMessage)
      }
      AlertDialogController.create(
        title = getString(StringIds.errorDialogTitle),
        message = errorMsg,
        leftButton = getString(StringIds.okButton),
        isCancelable = false,
        listener = this
      ).show(contentRouter)
    }
  }

  private fun showRoundEnd(
    prevRoundStatus: RoundStatus,
    prevRoundNumber: Int,
    activeRoundNumber: Int,
    isLastRound: Boolean
  ) {
    // This controller is passed as the loser screen's coordinator, so its callbacks come back
    // here.
    val loserController = RoundEndLoserController.create(
      this,
      prevRoundStatus,
      prevRoundNumber,
      activeRoundNumber,
      isLastRound
    )
    contentRouter.setRootWithFadeHandlers(loserController)
  }

  private fun showPreBlackFriday() {
    val controller = PreBlackFridayController.create(this)
    // The pre-start screen is registered as an observer of this controller's lifecycle.
    lifecycle.addObserver(controller)
    controller?.let {
      contentRouter.setRoot(RouterTransaction.with(controller))
    }
  }

  private fun showShare(
    shareText: String,
    shareLink: String,
    imageShareAssetUrl: String?,
    videoShareAssetUrl: String?
  ) {
    // Missing asset URLs become empty strings before the share content is built.
    openContent(
      Content.BFRaffle(
        shareText,
        shareLink,
        imageShareAssetUrl.orEmpty(),
        videoShareAssetUrl.orEmpty()
      )
    )
  }

  private fun showTicketHistory() {
    // Does nothing if the controller is detached from its activity.
    activity?.let {
      startActivity(goatRouter.createTicketHistoryIntent(it))
      it.overridePendingTransition(ContestAnimations.push_in_bottom, ContestAnimations.stay)
    }
  }

  override fun onEvent(event: ContestEvent) {
    // Both the active-contest and next-round events lead to the same main screen rebuild.
    when (event) {
      is ContestEvent.ContestActiveEvent -> onTriviaEntryClicked()
      is ContestEvent.ContestNotStartedEvent -> showPreBlackFriday()
      is ContestEvent.OpenSupportEvent -> showTicketHistory()
      is ContestEvent.ShowContestWinnerOverlay -> onRoundPrizeSelected(
        event.round,
        event.prizeId
      )
      is ContestEvent.ShowContestLoserOverlay -> showRoundEnd(
        event.prevRoundStatus,
        event.prevRoundNumber,
        event.activeRoundNumber,
        event.isLastRound
      )
      is ContestEvent.ContestNextRoundEvent -> onTriviaEntryClicked()
      is ContestEvent.ShowShareMenuActivity -> showShare(
        event.shareText, event.shareLink,
        event.imageShareAssetUrl, event.videoShareAssetUrl
      )
      is ContestEvent.Error -> showError(event.throwable)
    }
  }

  override fun render(viewState: ContestViewState) {
    getBinding().progressBar.isVisible = viewState.isLoading

    val header = getBinding().headerBinding
    header.iconImage.isVisible = viewState.showShareIcon
    header.divider.isVisible = viewState.showShareIcon
    // Starts from whatever counts the shared arrays hold now, so a count that was cut off
    // continues from its current value.
    renderJob?.cancel()
    // Animates both ticket counters at the same time and waits for both to finish.
    renderJob = lifecycleScope.launchWhenStarted {
      // One-element arrays shared by both animators, so each listener writes its own count and
      // reads the other's latest value to build the full label. They keep the last shown counts,
      // so each render animates from there. A null count shows as 0.
      val availableTickets = shownAvailableTickets
      val totalTickets = shownTotalTickets

      awaitAll(
        async { animateAvailable(availableTickets, viewState.availableTickets ?: 0, totalTickets) },
        async { animateTotal(totalTickets, viewState.totalTickets ?: 0, availableTickets) }
      )
    }
  }

  /**
   * Runs a 5 s ValueAnimator from the last shown count to the target. Each frame stores the value
   * and rewrites the whole label. The function suspends until the animator ends. Example: with 0
   * shown and a target of 40, the label moves through intermediate values and settles on 40 with
   * the current total.
   */
  private suspend fun animateAvailable(
    availableTickets: IntArray,
    targetAvailable: Int,
    totalTickets: IntArray
  ) {
    val animator = ValueAnimator.ofInt(availableTickets[0], targetAvailable).apply {
      duration = 5_000L
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener { anim ->
        availableTickets[0] = anim.animatedValue as Int
        updateCounts(availableTickets, totalTickets)
      }
      start()
    }
    animator.awaitEnd()
  }

  /**
   * Same as animateAvailable, but for the total count.
   */
  private suspend fun animateTotal(
    totalTickets: IntArray,
    targetTotal: Int,
    availableTickets: IntArray
  ) {
    val animator = ValueAnimator.ofInt(totalTickets[0], targetTotal).apply {
      duration = 5_000L
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener { anim ->
        totalTickets[0] = anim.animatedValue as Int
        updateCounts(availableTickets, totalTickets)
      }
      start()
    }
    animator.awaitEnd()
  }

  private fun updateCounts(availableTickets: IntArray, totalTickets: IntArray) {
    // Reads both arrays, so whichever animator ticks, the label shows both latest values.
    getBinding().headerBinding.labelText.text = createTicketsText(availableTickets[0], totalTickets[0])
  }

  override fun onBubbleDismissed() {
    // Throws if the controller is detached from its activity.
    startActivity(goatRouter.createTriviaIntent(activity!!))
  }

  override fun onTriviaEntryClicked() {
    // Asks the view model to refresh before the new screen is shown.
    intentSubject.onNext(ContestIntent.RefreshRequested)
    // Each call builds a fresh main screen that shares this container's player manager and state
    // storage. setRoot replaces whatever the child router held.
    val triviaController = ContestMainController.create(this)
    triviaController.bindPlayerViewsManager(playerViewsManager)
    triviaController.bindVideoStatesStorage(videoStatesStorage)
    contentRouter.setRoot(RouterTransaction.with(triviaController))
  }

  override fun openContent(content: Content) {
    activity!!.let {
      startActivity(goatRouter.createBFShareIntent(it, content))
    }
  }

  override fun openWebPage(url: String, title: String?) {
    activity?.let {
      // Request code 3 keeps this result apart from the prize flow's code 2.
      startActivityForResult(InteractiveVideoActivity.createTriviaIntent(it, url, title), 3)
      it.overridePendingTransition(ContestAnimations.push_in_bottom, ContestAnimations.stay)
    }
  }

  override fun onTermsClicked() {
    // The target controller must implement ScrollAnimationListener, or this throws.
    val target = targetController
    if (target !is ScrollAnimationListener) {
      throw IllegalStateException("targetController not instance of ${ScrollAnimationListener::class.java.canonicalName}")
    }
    target.onSlideUp()
  }

  override fun close() {
    // Pops only within the child router, not the router hosting this container.
    contentRouter.popCurrentController()
  }

  override val viewModel: StateViewModel<ContestViewState, ContestIntent, ContestEvent> get() {
    // Evaluated on every read, through a provider built with a factory over the component.
    return getViewModelProvider(ContestViewModelFactory(component)).get(ContestViewModel::class.java)
  }

  override val layoutRes: Int get() = ContestLayouts.blackFridayContainer

  override fun createIntents(): Observable<ContestIntent> {
    // A tap on the header opens support and a tap on the share icon requests sharing. Both are
    // merged with intentSubject so the view model gets one stream.
    val ticketsClicked = getBinding().headerBinding.root.clicks()
      .map<ContestIntent> { ContestIntent.SupportTapped }
    val shareClicked = getBinding().headerBinding.iconImage.clicks()
      .map<ContestIntent> { ContestIntent.ShareRequested }
    return Observable.merge(ticketsClicked, shareClicked, intentSubject)
  }

  override fun onAttach(view: View) {
    // Injection comes before super.onAttach so the lateinit fields are set before the base class's
    // attach handling runs.
    component.injectContainer(this)
    super.onAttach(view)
  }

  override fun onDestroyView(view: View) {
    // Teardown mirrors onViewCreated: the binding is cleared, the player destroyed and the
    // activity observer removed, all before the base class runs.
    binding = null
    playerViewsManager.destroy()
    if (activity is AppCompatActivity) {
      (activity as AppCompatActivity).lifecycle.removeObserver(this)
    }
    super.onDestroyView(view)
  }

  override fun onDialogButtonClicked(dialog: TaggedDismissible, button: AlertDialogController.ButtonType) {
    dialog.dismiss()
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    // The child router must exist before anything shows a screen or dialog, because every such
    // call uses contentRouter.
    binding = ContainerBinding.bind(view).apply {
      contentRouter = getChildRouter(contentLayout)
    }
    // Each new view gets its own player manager and state storage from a new component.
    val videoPlayerComponent = VideoPlayerComponent.createDefaultComponent()
    playerViewsManager = videoPlayerComponent.providePlayerViewsManager()
    videoStatesStorage = videoPlayerComponent.videoStatesStorage
    // Observing the activity's lifecycle lets the annotated methods below forward start, resume,
    // pause, stop and destroy to the player.
    if (activity is AppCompatActivity) {
      (activity as AppCompatActivity).lifecycle.addObserver(this)
    }

    (getBinding().headerBinding.root.layoutParams as CoordinatorLayout.LayoutParams).behavior =
      TicketsCounterScrollBehavior(getBinding().headerBinding.root)

    // Added only after contentRouter exists, so header visibility follows every later child
    // change.
    contentRouter.addChangeListener(routerChangeListener)
  }

  @Suppress("UNUSED")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun destroyVideoPlayer() {
    // Called for the activity's ON_DESTROY while this observer is registered.
    playerViewsManager.destroy()
  }

  @Suppress("UNUSED")
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun pauseVideoPlayer() {
    playerViewsManager.pause()
  }

  @Suppress("UNUSED")
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun resumeVideoPlayer() {
    playerViewsManager.resume()
  }

  @Suppress("UNUSED")
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun startVideoPlayer() {
    playerViewsManager.start()
  }

  @Suppress("UNUSED")
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun stopVideoPlayer() {
    playerViewsManager.stop()
  }

  override fun onPrizeTapped(prize: ContestRoundEntity.Prize) {
    // Throws if the controller is detached from its activity.
    val intent = goatRouter.createEnterTicketsIntent(activity!!, prize)
    startActivity(intent)
  }

  override fun onPrizeClaimed(prize: ContestRoundEntity.Prize) {
    activity?.let {
      startActivityForResult(InteractiveVideoActivity.createMegaPrizeIntent(it, prize), 2)
      it.overridePendingTransition(ContestAnimations.push_in_bottom, ContestAnimations.stay)
    }
  }

  override fun onRoundPrizeSelected(roundId: String, prizeId: String) {
    // Replaces the child stack with the winner screen, using fade transitions.
    contentRouter.setRootWithFadeHandlers(
      WinnerController(roundId, prizeId)
    )
  }

  override fun onSurpriseDropReserved(
    surpriseDropId: String,
    reservationId: String
  ) {
    // Throws if the controller is detached from its activity.
    val reserveIntent = OrderSuccessActivity.createIntent(
      activity!!,
      surpriseDropId,
      reservationId
    )
    startActivity(reserveIntent)
  }

  override fun showNextRound() {
    val target = targetController
    if (target !is ScrollAnimationListener) {
      throw IllegalStateException("targetController not instance of ${ScrollAnimationListener::class.java.canonicalName}")
    }
    target.onSlideDown()
  }

  override fun showTicketsCount() {
    // Shows the header unconditionally, whatever the current child screen.
    getBinding().headerBinding.root.isVisible = true
  }

  private fun createTicketsText(out: Int, total: Int): CharSequence {
    // Uses the default locale, so 1234 formats as "1,234" in US English. Grouping separators count
    // toward outStr.length.
    val formatter = NumberFormat.getIntegerInstance()
    val outStr = formatter.format(out)
    val ticketsTxt =
      getString(StringIds.ticketsAvailableLabel, getString(StringIds.ticketsCountOfTotal, outStr, formatter.format(total)))
    val builder = SpannableStringBuilder()
    builder.append(ticketsTxt)
    // Highlights the available count in white.
    builder.setSpan(ForegroundColorSpan(Color.WHITE), 0, outStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return SpannedString(builder)
  }

  companion object
}

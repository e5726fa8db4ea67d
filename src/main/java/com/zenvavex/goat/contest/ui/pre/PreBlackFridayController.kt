/*
 * Shows the pre-contest screen: a feed video, a countdown to the contest start, the contest time
 * window, a terms notice and one action button. It follows the MVI shape of its base class.
 * createIntents feeds button taps and internally pushed intents to the view model, render draws
 * each ViewState, and onEvent turns one-off events into navigation or calls on a
 * ContestActionListener. Video playback follows the controller callbacks, which forward to a
 * PlayerViewsManager. The view binding exists only between onViewCreated and onDestroyView.
 */
package com.zenvavex.goat.contest.ui.pre

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.contest.ContestDimens
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.FeedItemBinding2
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.helper.isFirstRoundStarted
import com.zenvavex.goat.contest.ui.countdown.CountdownController
import com.zenvavex.goat.contest.ui.countdown.CountdownFinishedListener
import com.zenvavex.goat.contest.ui.main.listener.ContestActionListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.utils.DateUtils2
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Controller
import com.zenvavex.goat.conductor.extensions.setRoot
import com.nortevan.flyknit.StateViewModel
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import com.nortevan.videoplayer.view.feed.FeedVideoView
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import com.nortevan.videomodels.FeedVideoProps
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.joda.time.DateTime

class PreBlackFridayController :
    BaseMviController<PreBlackFridayViewModel.ViewState, PreBlackFridayViewModel.Intent, PreBlackFridayViewModel.Event>,
    PlayerViewContainer,
    LifecycleObserver,
    CountdownFinishedListener {

    @Inject
    internal lateinit var goatRouter: Router

    /**
     * Set in onViewCreated and cleared in onDestroyView. binding, and every view getter built on
     * it, throws if read outside that window.
     */
    private var _binding: FeedItemBinding2? = null
    private val binding get() = _binding!!
    /**
     * Assigned only by the private constructor, and only when the listener is not a Controller. An
     * instance built through the public constructors leaves it uninitialized, so contestListener
     * then works only if targetController implements ContestActionListener.
     */
    private lateinit var container: ContestActionListener
    /**
     * Needs a non-null activity on first read, which happens in onAttach or when viewModel is
     * read.
     */
    private val contestComponent = lazy {
        BlackFridayComponent.createComponent((activity!!.application as GoatApplication).appConfig)
    }
    /**
     * True until the first render after each view creation; onDestroyView sets it back so a new
     * view is handed to the player manager again.
     */
    private var playerNeedsInit = true
    /**
     * Carries intents raised from code rather than from views: ShareClicked from render and
     * CountdownEnded from onCountdownFinished. createIntents merges it with the button clicks.
     */
    internal val intentSubject: PublishSubject<PreBlackFridayViewModel.Intent> = PublishSubject.create()
    private val videoPlayerComponent: VideoPlayerComponent by lazy { VideoPlayerComponent.createDefaultComponent() }
    private val playerViewsManager: PlayerViewsManager = videoPlayerComponent.providePlayerViewsManager()

    private val actionButton: TextView
        get() = binding.blackFridaySplashActionButton

    private val customContestComponent: BlackFridayComponent
        get() = contestComponent.value

    private val contestTimeView: TextView
        get() = binding.contestStartEndTime

    // The target controller takes precedence over the listener passed directly
    private val contestListener: ContestActionListener
        get() = targetController as? ContestActionListener ?: container

    override val layoutRes: Int
        get() = ContestLayouts.FEED_ITEM

    private val countdownContainer: ChangeHandlerFrameLayout
        get() = binding.countdownContainer

    private val description: TextView
        get() = binding.preContestActionDescription

    private val termsView: TextView
        get() = binding.preContestTermsAndConditions

    private val videoContainer: FeedVideoView
        get() = binding.preContestVideoView

    /**
     * Child router hosted inside countdownContainer; while the countdown shows, it holds the
     * CountdownController as its root.
     */
    private val contentRouter
        get() = getChildRouter(countdownContainer)

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * A Controller listener is stored as targetController and any other listener in container, so
     * contestListener can find either.
     */
    private constructor(container: ContestActionListener) : this(Bundle()) {
        if (container is Controller) {
            targetController = container
        } else {
            this.container = container
        }
    }

    /**
     * Removes the countdown controller from the child router and also hides its host view.
     */
    private fun hideCountdown() {
        contentRouter.popCurrentController()
        countdownContainer.visibility = View.GONE
    }

    /**
     * Uses the injected goatRouter, so it relies on onAttach having run; it does nothing when
     * there is no activity.
     */
    private fun openHome() {
        activity?.let {
            startActivity(goatRouter.createMainActivityIntent(it))
        }
    }

    /**
     * Unlike openHome, this assumes an activity is present and throws without one.
     */
    private fun openTermsPage() {
        startActivity(
            goatRouter.createWebViewIntent(
                activity!!,
                getString(StringIds.termsUrl),
                getString(StringIds.termsTitle)
            )
        )
    }

    /**
     * Replaces whatever the child router holds with a countdown to contestStartTime. It passes
     * this controller, so onCountdownFinished is called when the countdown completes.
     */
    private fun showCountdown(contestStartTime: DateTime) {
        contentRouter.setRoot(CountdownController.newInstance(contestStartTime, this))
    }

    /**
     * Details, join and share events go to contestListener, the share as a BFRaffle built from the
     * event's share fields. Countdown, rules, terms acceptance and login are handled in this
     * controller.
     */
    override fun onEvent(event: PreBlackFridayViewModel.Event) {
        when (event) {
            is PreBlackFridayViewModel.Event.ShowCountdownController -> showCountdown(event.contestStartTime)
            is PreBlackFridayViewModel.Event.OpenRules -> openTermsPage()
            is PreBlackFridayViewModel.Event.ShowContestDetails -> contestListener.onTriviaEntryClicked()
            is PreBlackFridayViewModel.Event.JoinContest -> contestListener.showTicketsCount()
            is PreBlackFridayViewModel.Event.ShowShareMenuController -> contestListener.openContent(
                Content.BFRaffle(
                    event.shareText,
                    event.shareLink,
                    event.imageShareAssetUrl,
                    event.videoShareAssetUrl
                )
            )
            // ShowTermsAcceptance only removes and hides the countdown; ShowLogin opens the main
            // activity.
            PreBlackFridayViewModel.Event.ShowTermsAcceptance -> hideCountdown()
            PreBlackFridayViewModel.Event.ShowLogin -> openHome()
        }
    }

    override fun render(viewState: PreBlackFridayViewModel.ViewState) {
        // Nothing is drawn until the state carries a contest.
        val contest = viewState.contest ?: return
        val acceptedTerms = viewState.hasAcceptedBFTerms
        // The props are replaced on every render, even when the contest URL has not changed.
        videoContainer.props =
            FeedVideoProps(videoId = 1, url = contest.preContestAssetUrl, aspectRatio = 0.75F)


        // Runs once per created view. It clears the player view in the manager, then releases it
        // only if already attached, which is the same check isReadyForPlayback makes.
        if (this@PreBlackFridayController.playerNeedsInit) {
            this@PreBlackFridayController.playerNeedsInit = false
            playerViewsManager.onPlayerViewCleared(videoContainer)
            if (isReadyForPlayback()) {
                playerViewsManager.onPlayerViewReleased(videoContainer)
            }
        }
        termsView.isVisible = acceptedTerms.not()
        // The terms text is built once per view. An empty text means this block has not filled it
        // yet, so later renders keep the existing spans.
        if (acceptedTerms.not() && termsView.text.isEmpty()) {
            val termsOfUse = getString(StringIds.termsLinkText)
            val termsSpannableString =
                SpannableString(getString(StringIds.termsMessage, termsOfUse))
            // linkBeginning is the end of the message. The span covers its last termsOfUse.length
            // characters, which assumes the formatted message ends with the link text. For a
            // 30-character message and a 12-character link text, the span runs from 18 to 30.
            val linkBeginning = termsSpannableString.length
            val ssColor = ContextCompat.getColor(activity!!, ColorRes.termsLinkColor)
            termsSpannableString.setSpan(
                TermsLinkSpan(this, ssColor),
                linkBeginning - termsOfUse.length,
                linkBeginning,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            termsView.text = termsSpannableString
            // LinkMovementMethod lets taps on the text reach any clickable span in it.
            termsView.movementMethod = LinkMovementMethod.getInstance()
        }

        val contestTimeFormatted = getString(
            StringIds.contestTimeRange,
            DateUtils2.formatDateTimePacific(contest.contestStartTime, getString(StringIds.dateTimeFormat))
        )
        val endEndTimeFormatted =
            DateUtils2.formatDateTimePacific(contest.contestEndTime, getString(StringIds.dateTimeFormat))
        // Together with acceptedTerms, this picks one of the four branches below. They cover every
        // combination of the two flags, so the final else is never taken.
        val isCurrentRoundActive = contest.isFirstRoundStarted()
        val actionDescriptionLabelId: Int
        val actionButtonLabelId: Int

        // The two not-accepted branches only choose label ids and the time text; the labels are
        // applied after the chain. The active case shows the end time, and the not-active case
        // shows the start-time range.
        if (acceptedTerms.not() && isCurrentRoundActive) {
            //not accepted and round is active
            actionButtonLabelId = StringIds.actionButtonLabel
            contestTimeView.text = getString(StringIds.contestEndsAt, endEndTimeFormatted)
            actionDescriptionLabelId = StringIds.joinedDescription
        } else if (acceptedTerms.not() && isCurrentRoundActive.not()) {
            //not accepted and round is not active
            actionButtonLabelId = StringIds.actionButtonLabel
            contestTimeView.text = contestTimeFormatted
            actionDescriptionLabelId = StringIds.pendingDescription
        } else if (acceptedTerms && (isCurrentRoundActive.not())) {
            //accepted and round is not active
            actionButton.text = getString(StringIds.acceptedButtonLabel)
            val termsPartToHighlight = getString(StringIds.termsLinkPart)
            val highlightSpannableString = SpannableString(
                getString(
                    StringIds.acceptedDescription,
                    termsPartToHighlight,
                    getString(StringIds.termsLinkLabel)
                )
            )
            val ssColor = ContextCompat.getColor(activity!!, ColorRes.highlightColor)
            // Colors only the first termsPartToHighlight.length characters, which assumes the
            // format places that part first. A 10-character part colors indices 0 to 10.
            highlightSpannableString.setSpan(
                ForegroundColorSpan(ssColor),
                0,
                termsPartToHighlight.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            description.text = highlightSpannableString

            contestTimeView.text = contestTimeFormatted
            // Adds an extra bottom margin to the button in this state only; no other branch resets
            // it on this view.
            actionButton.layoutParams =
                (actionButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                    bottomMargin = resources!!.getDimensionPixelOffset(ContestDimens.bottomMarginOffset)
                }
            return

        } else if (acceptedTerms && isCurrentRoundActive) {
            //current round active and already joined
            intentSubject.onNext(PreBlackFridayViewModel.Intent.ShareClicked)
            return
        } else {
            return
        }
        // Reached only from the two not-accepted branches, which is why both label ids are
        // definitely assigned here.
        actionButton.apply {
            text = getString(actionButtonLabelId)
        }
        description.text = getString(actionDescriptionLabelId)
    }

    /**
     * Built with a factory holding the contest component, so reading it forces that component and
     * needs an activity.
     */
    override val viewModel: StateViewModel<PreBlackFridayViewModel.ViewState, PreBlackFridayViewModel.Intent, PreBlackFridayViewModel.Event>
        get() = getViewModelProvider(
            PreBlackFridayViewModel.Factory(customContestComponent)
        ).get(PreBlackFridayViewModel::class.java)

    override fun createIntents(): Observable<PreBlackFridayViewModel.Intent> {
        // Every action-button tap becomes ContinueRequested, whatever label render gave the
        // button.
        val actionButtonIntent = actionButton.clicks().map { PreBlackFridayViewModel.Intent.ContinueRequested }
        return Observable.merge(intentSubject, actionButtonIntent)
    }

    /**
     * These annotated handlers are also called directly by the controller callbacks below; each
     * forwards to the player manager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    /**
     * The player manager can ask this container whether it may play; it is ready only while the
     * view is attached.
     */
    override fun isReadyForPlayback() = isAttached

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Injection runs on every attach; goatRouter is usable only after the first one. The
        // component itself is created on the first attach.
        customContestComponent.injectPreController(this)
        resumeVideoPlayer()
    }

    override fun onDestroy() {
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Order matters: the player is stopped before the binding is cleared, and playerNeedsInit is
     * reset so render registers the next view again.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        playerNeedsInit = true
        stopVideoPlayer()
        _binding = null
    }

    override fun onDetach(view: View) {
        // Pauses before the base detach, matching the resume in onAttach.
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // Binding comes first because every view getter reads it. Setting playerViewContainer lets
        // the video view reach isReadyForPlayback.
        _binding = FeedItemBinding2.bind(view)
        videoContainer.playerViewContainer = this
    }

    override fun onCountdownFinished() {
        // Called by the CountdownController started in showCountdown; the view model learns of it
        // through intentSubject.
        intentSubject.onNext(PreBlackFridayViewModel.Intent.CountdownEnded)
    }

    companion object {
        /**
         * Accepts any listener; the private constructor decides at run time whether it becomes
         * targetController.
         */
        fun <C : ContestActionListener> create(coordinator: C): PreBlackFridayController {
            return PreBlackFridayController(coordinator)
        }

        /**
         * Like create, but restricted at compile time to a Controller that is also a listener, so
         * the listener always ends up as targetController.
         */
        fun <C> createWithTarget(coordinator: C): PreBlackFridayController where C : Controller, C : ContestActionListener {
            return PreBlackFridayController(coordinator)
        }
    }
}

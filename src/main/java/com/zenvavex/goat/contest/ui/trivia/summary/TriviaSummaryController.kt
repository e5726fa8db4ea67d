/*
 * Renders the trivia summary screen from each ViewState, choosing its title, subtitle, status
 * texts, ticket count and theme video from the bonus, perfect-score and time-run-out flags. Taps
 * on the share button and on the highlighted link text go out as intents through one
 * PublishSubject. Events from the view model either pass share content to the target controller or
 * show a message dialog. Video playback follows the controller's attach, detach and destroy
 * callbacks, and also the host activity's lifecycle while the view is attached.
 */
package com.zenvavex.goat.contest.ui.trivia.summary

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.conductor.showDialog
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.FeedItemBinding
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.helper.formatCents
import com.zenvavex.goat.contest.trivia.TriviaView
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryViewModel.Event
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryViewModel.Intent
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryViewModel.ViewState
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.utils.DateUtils2.formatDateTimePacific
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * One instance serves as the video view's container, the activity lifecycle observer and the share
 * button's click listener.
 */
internal class TriviaSummaryController : BaseMviController<ViewState, Intent, Event>, PlayerViewContainer, LifecycleObserver, View.OnClickListener {

    companion object {
        /**
         * The container becomes targetController, which onEvent later checks for TriviaView before
         * it forwards share content.
         */
        fun <C> create(container: C): TriviaSummaryController where C : Controller, C : TriviaView {
            return TriviaSummaryController(container)
        }
    }

    private var binding: FeedItemBinding? = null
    /**
     * Each controller instance gets its own manager, and every player lifecycle method below
     * forwards to it.
     */
    private val playerViewsManager = VideoPlayerComponent.createDefaultComponent().providePlayerViewsManager()
    /**
     * Built on first use with activity!!, so the first read of viewModel must happen while an
     * activity is present.
     */
    private val diComponent by lazy { TriviaComponent.TriviaComponentFactory.createComponent((activity!!.application as GoatApplication).appConfig) }
    private val layoutResId = ContestLayouts.controller_trivia_summary
    /**
     * Stays true until a state carrying a themeAsset has been rendered, so the player view is
     * reset only once.
     */
    private var firstRender = true

    /**
     * One span instance is shared by both highlighted texts that buildHighlightedText produces.
     */
    private val linkSpan = LinkSpan(this)
    /**
     * A PublishSubject hands out only intents emitted after subscription, so clicks made before
     * the MVI base subscribes are not replayed.
     */
    private val intentSubject: PublishSubject<Intent> = PublishSubject.create()

    constructor() : super()
    constructor(args: Bundle) : super(args)

    private constructor(container: Controller) : super() {
        this.targetController = container
    }

    override val layoutRes: Int
        get() = layoutResId

    /**
     * Runs on every access and passes diComponent to the factory, which forces the lazy component
     * to be built.
     */
    override val viewModel: StateViewModel<ViewState, Intent, Event> get() {
        return getViewModelProvider(TriviaSummaryViewModel.Factory(diComponent)).get(TriviaSummaryViewModel::class.java)
    }

    override fun createIntents(): Observable<Intent> {
        return intentSubject
    }

    override fun render(viewState: ViewState) {
        // Formatted once and reused by the expired message and the won-amount text.
        val amount = viewState.bonusCreditAmount?.let { formatCents(it) }

        // The bonus outcome is checked first, so a bonus question whose time ran out still gets
        // the won or lost title.
        val titleRes = when {
            (viewState.isBonusQuestion && viewState.wasBonusQuestionCorrect) -> StringIds.trivia_summary_title_won
            (viewState.isBonusQuestion && !viewState.wasBonusQuestionCorrect) -> StringIds.trivia_summary_title_lost
            viewState.hasTimeRunOut -> StringIds.trivia_summary_title_expired
            else -> StringIds.trivia_summary_title
        }
        binding?.captionText?.text = getString(titleRes)

        val subtitleRes = when {
            // A null result hides the subtitle, and bonus questions always get null.
            viewState.isBonusQuestion -> null
            viewState.hasTimeRunOut -> StringIds.trivia_summary_subtitle_expired
            else -> StringIds.trivia_summary_subtitle
        }
        binding?.subtitleText?.let {
            if (subtitleRes != null) {
                it.visibility = View.VISIBLE
                it.text = getString(subtitleRes)
            } else {
                it.visibility = View.GONE
            }
        }

        // Branch order decides the text. A correct bonus shows nothing. Any imperfect score or a
        // lost bonus shows game over. Only a perfect score whose time ran out reaches the expired
        // message. For example, a perfect non-bonus round with time left gets the pending message.
        val timeText: CharSequence? = when {
            (viewState.isBonusQuestion && viewState.wasBonusQuestionCorrect) -> {
                // Show nothing
                null
            }
            !viewState.isPerfectScore || (viewState.isBonusQuestion && !viewState.wasBonusQuestionCorrect) -> {
                // Game over
                getString(StringIds.trivia_summary_game_over)
            }
            viewState.hasTimeRunOut -> {
                // Expired
                getString(
                    StringIds.trivia_summary_expired_message,
                    amount.toString(),
                    viewState.bonusStartTime?.let { formatDateTimePacific(it, getString(StringIds.trivia_summary_date_format)) }.toString(),
                    viewState.numberOfBonusWinners.toString(),
                    amount.toString()
                )
            }
            !viewState.hasTimeRunOut -> getString(StringIds.trivia_summary_pending_message)
            else -> buildHighlightedText(StringIds.trivia_summary_linked_message, ColorRes.trivia_summary_link_primary)
        }

        binding?.timeText?.let {
            if (timeText != null) {
                it.visibility = View.VISIBLE
                // LinkMovementMethod is what lets the ClickableSpan in the highlighted text
                // receive taps.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = timeText
            } else {
                it.visibility = View.GONE
            }
        }

        when {
            // Shown only for bonus questions or imperfect scores. Without a correct bonus, an
            // imperfect score with time left gives aborted-pending, other cases with time left
            // give result-pending, and expired cases get the linked result.
            viewState.isBonusQuestion || !viewState.isPerfectScore -> {
                if (viewState.wasBonusQuestionCorrect) {
                    getString(StringIds.trivia_summary_won_amount, amount.toString())
                } else {
                    if (!viewState.isPerfectScore && !viewState.hasTimeRunOut) {
                        getString(StringIds.trivia_summary_aborted_pending)
                    } else if (!viewState.hasTimeRunOut) {
                        getString(StringIds.trivia_summary_result_pending)
                    } else {
                        buildHighlightedText(StringIds.trivia_summary_linked_result, ColorRes.trivia_summary_link_secondary)
                    }
                }
            }
            else -> {
                null
            }
        }?.apply {
            binding?.countText?.let {
                it.visibility = View.VISIBLE
                it.movementMethod = LinkMovementMethod.getInstance()
                it.text = this
            }
        } ?: run {
            binding?.countText?.visibility = View.GONE
        }

        // A null count leaves titleText as the previous render set it.
        val questionCount = if (viewState.isBonusQuestion) viewState.ticketsEarnedInBonusQuestion else viewState.totalTicketsEarned
        questionCount?.apply {
            binding?.titleText?.text = resources?.getString(StringIds.trivia_summary_question_count, this)
        }

        viewState.themeAsset?.apply {
            val props = FeedVideoProps(-1, this)
            binding?.videoView?.apply {
                this.props = props
                // On the first theme render the view is cleared and then released only if
                // isReadyForPlayback, which means only while the controller is attached.
                if (firstRender) {
                    firstRender = false
                    playerViewsManager.onPlayerViewCleared(this)
                    if (isReadyForPlayback()) playerViewsManager.onPlayerViewReleased(this)
                }
            }
        }
    }

    /**
     * The full string must contain the link text: if it does not, indexOf returns -1 and setSpan
     * rejects the negative start.
     */
    private fun buildHighlightedText(fullStringRes: Int, textColor: Int): SpannableString {
        val linkSpanText = getString(StringIds.trivia_summary_link_text)
        val fullText = getString(fullStringRes)
        return SpannableString(fullText).apply {
            val start = fullText.indexOf(linkSpanText)
            val end = start + linkSpanText.length
            setSpan(linkSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // Needs an attached activity because of activity!!.
            val color = ContextCompat.getColor(activity!!, textColor)
            setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.ShareResults -> {
                val parentController = targetController
                // When the target is not a TriviaView, the share event is dropped and nothing is
                // shown.
                if (parentController is TriviaView) {
                    val content = Content.TriviaGame(
                        event.id,
                        event.shareText,
                        event.shareLink,
                        event.imageShareAssetUrl,
                        event.videoShareAssetUrl
                    )
                    parentController.showTrivia(content)
                }
            }
            Event.Dismissed -> showMessageDialog()
        }
    }

    private fun showMessageDialog() {
        showDialog(message = getString(StringIds.trivia_summary_dialog_message))
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // A new binding is made for each created view, and the controller registers itself as the
        // video container and the button listener.
        binding = FeedItemBinding.bind(view)?.apply {
            videoView?.playerViewContainer = this@TriviaSummaryController
            actionButton?.setOnClickListener(this@TriviaSummaryController)
        }
    }

    override fun onClick(v: View) {
        // Matches only the current binding's button, so nothing is emitted after onDestroyView has
        // cleared the binding.
        if (v == binding?.actionButton) {
            intentSubject.onNext(Intent.ShareClicked)
        }
    }

    override fun onAttach(view: View) {
        // Adding the observer brings it up to the activity's current state, so the start and
        // resume handlers can fire again right after this direct resume.
        super.onAttach(view)
        resumeVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    override fun onDetach(view: View) {
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        // The observer is removed first, so the activity lifecycle no longer drives playback once
        // the controller is detached.
        pauseVideoPlayer()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // Clearing the binding makes any later render skip every view update.
        binding = null
        stopVideoPlayer()
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        destroyVideoPlayer()
        super.onDestroy()
    }

    /**
     * Playback is allowed only while the controller is attached to its view.
     */
    override fun isReadyForPlayback(): Boolean {
        return isAttached
    }

    /**
     * These handlers are called directly by the controller callbacks above and, while the observer
     * is registered, by the activity lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startVideoPlayer() {
        playerViewsManager.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideoPlayer() {
        playerViewsManager.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideoPlayer() {
        playerViewsManager.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopVideoPlayer() {
        playerViewsManager.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideoPlayer() {
        playerViewsManager.destroy()
    }

    // Clickable part of the highlighted summary texts; forwards taps as an intent
    private class LinkSpan(private val controller: TriviaSummaryController) : ClickableSpan() {
        /**
         * Emits a Dismiss intent on the same stream as the share clicks.
         */
        override fun onClick(widget: View) {
            controller.intentSubject.onNext(Intent.Dismiss)
        }
    }

}

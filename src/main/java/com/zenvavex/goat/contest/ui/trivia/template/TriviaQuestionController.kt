/*
 * Renders one trivia question from view state: its text, either a video player or an optional
 * image, and one option row per answer. Option rows already in the container are reused, and only
 * the missing ones are inflated. A tapped option comes back through the listener and is pushed as
 * a submit intent onto the subject that feeds the view model. Once the state shows a revealed
 * answer, feedback goes two seconds later to the TriviaView given at construction. The player
 * views manager is driven both by the controller's attach, detach and view callbacks and by the
 * host activity's lifecycle, which the controller observes from view creation until destroy.
 */
package com.zenvavex.goat.contest.ui.trivia.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.contest.R
import com.zenvavex.goat.contest.databinding.TriviaLongFormBinding
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.trivia.TriviaView
import com.zenvavex.goat.contest.trivia.domain.AnswerResult
import com.zenvavex.goat.contest.ui.trivia.template.video.TriviaLongFormVideoProps
import com.zenvavex.goat.contest.ui.trivia.template.video.TriviaVideoPlayerActivity
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.zenvavex.goat.repo.contest.model.QuestionType
import com.bluelinelabs.conductor.Controller
import com.bumptech.glide.Glide
import com.nortevan.flyknit.StateViewModel
import com.nortevan.videomodels.VideoPoster
import com.nortevan.videoplayer.FullScreenListener
import com.nortevan.videoplayer.PlayerViewContainer
import com.nortevan.videoplayer.di.VideoPlayerComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class TriviaQuestionController : BaseMviController<TriviaQuestionViewModel.ViewState, TriviaQuestionViewModel.Intent, TriviaQuestionViewModel.Event>,
    TriviaOptionListener, LifecycleObserver, PlayerViewContainer, FullScreenListener {

    /**
     * Null before onViewCreated and after onDestroyView; requireBinding and binding!! throw a
     * NullPointerException in those windows.
     */
    private var binding: TriviaLongFormBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Built once on first use from the application's config; it needs an attached activity, since
     * activity is forced non-null.
     */
    private val diComponent: TriviaComponent by lazy {
        val app = activity!!.application as GoatApplication
        val appConfig = app.appConfig
        TriviaComponent.createComponent(appConfig)
    }
    /**
     * Each read builds a new factory and asks the view model provider again.
     */
    override val viewModel: StateViewModel<TriviaQuestionViewModel.ViewState, TriviaQuestionViewModel.Intent, TriviaQuestionViewModel.Event>
        get() = getViewModelProvider(TriviaQuestionViewModel.Factory(diComponent))
            .get(TriviaQuestionViewModel::class.java)

    override val layoutRes: Int = R.layout.trivia_long_form

    /**
     * Created per controller instance; its manager is driven by the callbacks below, and its
     * states storage is handed to the full-screen activity.
     */
    private val videoPlayerComponent: VideoPlayerComponent =
        VideoPlayerComponent.createDefaultComponent()
    private val playerViewsManager = videoPlayerComponent.providePlayerViewsManager()
    /**
     * Only source of intents; as a PublishSubject it does not replay, so taps emitted before the
     * view model subscribes through createIntents are lost.
     */
    private val int2Subject = PublishSubject.create<TriviaQuestionViewModel.Intent>()
    /**
     * Limits the player view setup in renderVideoQuestion to the first video render of this
     * instance.
     */
    private var firstRender = true

    constructor() : super()
    /**
     * Keeps the container as target controller so answer feedback can reach it; a container that
     * is not a Controller fails here with IllegalArgumentException.
     */
    constructor(container: TriviaView) : this() {
        targetController = requireNotNull(container as? Controller) { "Container must be a Controller" }
    }

    private fun createInflater(): LayoutInflater {
        return LayoutInflater.from(activity!!)
    }

    /**
     * The selected, correct and right values come from the answer result, so all three are null
     * until the result exists.
     */
    private fun bindOptionView(
        it: OptionView,
        viewState: TriviaQuestionViewModel.ViewState,
        optionData: ContestTriviaEntity.Question.Answer
    ) {
        it.bindState(
            OptionView.OptionState(
                optionData = optionData,
                questionType = viewState.templateData.template,
                questionNumber = viewState.templateData.number,
                selectedOptionNumber = viewState.answerResult?.usersAnswer,
                correctAnswer = viewState.answerResult?.correctAnswer,
                wasUserRight = viewState.answerResult?.wasUserCorrect
            )
        )
    }

    override fun createIntents(): Observable<TriviaQuestionViewModel.Intent> = int2Subject

    override fun onEvent(event: TriviaQuestionViewModel.Event) {
    }

    override fun render(viewState: TriviaQuestionViewModel.ViewState) {
        binding!!.questionText.text = viewState.templateData.text
        if (viewState.templateData.template == QuestionType.VIDEO_WITH_TEXT) {
            renderVideoQuestion(viewState)
        } else {
            renderImageQuestion(viewState)
        }
        // Row i of the container serves answer i: with 4 answers and 2 existing rows, rows 0 and 1
        // are reused and rows 2 and 3 are inflated.
        viewState.templateData.answers.forEachIndexed { answerNumber, answer ->
            val optionView = if (requireBinding.optionsContainer.childCount > answerNumber) {
                requireBinding.optionsContainer.getChildAt(answerNumber) as OptionView
            } else {
                val inflater = createInflater()
                val optionLayout = R.layout.option_view
                val parent = requireBinding.optionsContainer
                // With attachToRoot false, the row gets its own margin params before addView.
                val inflated = inflater.inflate(optionLayout, parent, false)
                // The layout's root must be an OptionView; otherwise rendering stops with a
                // ClassCastException that names the layout resource.
                if (inflated !is OptionView) {
                    val resourceName = parent.resources.getResourceName(optionLayout)
                    throw ClassCastException("Root tag of $resourceName is not ${OptionView::class.java.canonicalName}")
                }
                inflated.also {
                    val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val vertPad = activity!!.resources.getDimensionPixelOffset(R.dimen.option_vertical_margin)
                    // Same margin above and below each row, none at the sides.
                    params.setMargins(0, vertPad, 0, vertPad)
                    it.layoutParams = params
                    // Taps on this row reach onOptionSelected below.
                    it.listener = this
                    requireBinding.optionsContainer.addView(it)
                }
            }
            // Binding is posted to the row's queue, so it runs after this render returns.
            optionView.post {
                bindOptionView(optionView, viewState, answer)
            }
        }
        // Needs both the revealed flag and a result; feedback is posted only if the view exists at
        // render time and fires 2000 ms later.
        if (viewState.wasAnswerRevealed && viewState.answerResult != null) {
            view?.postDelayed({
                dispatchAnswerFeedback(viewState.answerResult, this)
            }, 2000L)
        }
    }

    /**
     * Hides the image and gives the player new props; shouldStopAndDisable becomes true as soon as
     * an answer result exists.
     */
    private fun renderVideoQuestion(viewState: TriviaQuestionViewModel.ViewState) {
        requireBinding.questionImage.visibility = View.GONE
        requireBinding.videoView.props =
            TriviaLongFormVideoProps(
                videoId = -1,
                url = viewState.templateData.assetUrl ?: "",
                // 16:9
                aspectRatio = 1.78f,
                poster = viewState.templateData.posterAssetUrl?.let {
                    // The same URL serves both the standard and the full-screen poster.
                    VideoPoster(
                        standardUrl = it,
                        fullscreenUrl = it,
                    )
                },
                shouldStopAndDisable = viewState.answerResult != null
            )
        // On the first video render the player view is cleared, then released only when the
        // controller is attached.
        if (firstRender) {
            firstRender = false
            playerViewsManager.onPlayerViewCleared(requireBinding.videoView)
            if (isReadyForPlayback()) {
                playerViewsManager.onPlayerViewReleased(requireBinding.videoView)
            }
        }
    }

    /**
     * Hides the player; a null asset URL hides the image too, otherwise Glide loads the URL into
     * the image view.
     */
    private fun renderImageQuestion(viewState: TriviaQuestionViewModel.ViewState) {
        requireBinding.videoView.visibility = View.GONE
        binding!!.questionImage.apply {
            if (viewState.templateData.assetUrl == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                Glide.with(context).load(viewState.templateData.assetUrl).into(this)
            }
        }
    }

    /**
     * Playback is allowed only while the controller is attached.
     */
    override fun isReadyForPlayback(): Boolean = isAttached

    /**
     * Forwards a tapped option as a submit intent carrying both numbers.
     */
    override fun onOptionSelected(questionNumber: Int, answerNumber: Int) {
        int2Subject.onNext(TriviaQuestionViewModel.Intent.SubmitClicked(questionNumber, answerNumber))
    }

    /**
     * Resumes the player on every attach, paired with the pause in onDetach.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        resumeVideoPlayer()
    }


    /**
     * Destroys the manager and stops observing the activity lifecycle joined in onViewCreated.
     */
    override fun onDestroy() {
        playerViewsManager.destroy()
        (activity as? AppCompatActivity)?.lifecycle?.removeObserver(this)
        super.onDestroy()
    }

    /**
     * The binding is cleared before the player is stopped.
     */
    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
        stopVideoPlayer()
    }

    override fun onDetach(view: View) {
        pauseVideoPlayer()
        super.onDetach(view)
    }

    /**
     * Opens the full-screen player only while an activity exists, passing it the shared states
     * storage.
     */
    override fun onFullScreenClicked(
        url: String,
        aspectRatio: Float,
        videoId: Int
    ) {
        activity?.let {
            TriviaVideoPlayerActivity.start(
                context = it,
                url = url,
                aspectRatio = aspectRatio,
                videoId = videoId,
                statesStorage = videoPlayerComponent.videoStatesStorage
            )
        }
    }

    /**
     * Binds views, makes this controller the player's container and full-screen listener, starts
     * the player and begins observing the activity lifecycle; render needs the binding set here.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = TriviaLongFormBinding.bind(view)
        requireBinding.videoView.apply {
            playerViewContainer = this@TriviaQuestionController
            fullscreenClickListener = this@TriviaQuestionController
        }
        startVideoPlayer()
        (activity as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    /**
     * Requires targetController to be a TriviaView, as set by the container constructor.
     */
    private fun onWrongAnswer() {
        (targetController as TriviaView).showError()
    }

    private fun onCorrectAnswer() {
        (targetController as TriviaView).showLoading()
    }

    /**
     * With usersAnswer 2 and correctAnswer 3 the parent shows its error; with correctAnswer null
     * and wasUserCorrect true it shows loading.
     */
    private fun dispatchAnswerFeedback(
        answerResult: AnswerResult,
        controller: TriviaQuestionController
    ) {
        val answerNumber = answerResult.usersAnswer
        val correct = answerResult.correctAnswer

        // A missing correct answer falls back to the result's right/wrong flag.
        val wasRight = if (correct == null) answerResult.wasUserCorrect == true else answerNumber == correct
        if (!wasRight) {
            controller.onWrongAnswer()
        } else {
            controller.onCorrectAnswer()
        }
    }

    /**
     * These four run on the host activity's lifecycle events while observed; start and resume also
     * run from onViewCreated and onAttach, and stop also runs from onDestroyView.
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

    companion object
}

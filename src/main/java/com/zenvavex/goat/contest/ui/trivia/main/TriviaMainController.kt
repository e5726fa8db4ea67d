/*
 * Hosts a trivia contest. It turns user actions into Intents for a view model and turns the Events
 * that come back into child screens. Clicks, dialog buttons and the TriviaView callbacks from
 * child controllers all push Intents into one PublishSubject, which createIntents exposes to the
 * MVI base class. render draws the title and one icon per question state. onEvent swaps the root
 * of the child router among the question, correct-answer and summary controllers, replaces the
 * outer root with a dialog, or finishes the activity.
 */
package com.zenvavex.goat.contest.ui.trivia.main

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.GoatDialogController
import com.zenvavex.goat.conductor.extensions.setRoot
import com.zenvavex.goat.conductor.extensions.setRootWithConfiguredFadeHandlers
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ContestDimens
import com.zenvavex.goat.contest.ContestDrawables
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.ContestItemBinding
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.trivia.TriviaView
import com.zenvavex.goat.contest.ui.trivia.GlowBitmapCache
import com.zenvavex.goat.contest.ui.trivia.correct.TriviaCorrectAnswerController
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event.Dismiss
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event.Refresh
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event.Reset
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event.ShowResults
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Event.ShowTriviaTemplate
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Intent
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Intent.ExitClicked
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Intent.FetchContest
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Intent.NextClicked
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.Intent.Submit
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainViewModel.ViewState
import com.zenvavex.goat.contest.ui.trivia.summary.TriviaSummaryController
import com.zenvavex.goat.contest.ui.trivia.template.TriviaQuestionController
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.AnswerState
import com.zenvavex.goat.repo.contest.model.Content
import com.zenvavex.goat.repo.contest.model.QuestionType
import com.zenvavex.goat.view.DialogListener
import com.bluelinelabs.conductor.Router as ConductorRouter
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import javax.inject.Inject

class TriviaMainController : BaseMviController<ViewState, Intent, Event>(), DialogListener, TriviaView, View.OnClickListener {
    init {
        setHasOptionsMenu(true)
    }

    /**
     * Built once, on first access, from the application config; an attached activity is required,
     * or activity!! throws.
     */
    private val componentLazy = lazy { TriviaComponent.createComponent((activity!!.application as GoatApplication).appConfig) }

    /**
     * A PublishSubject does not replay, so Intents emitted before the base class subscribes are
     * lost.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<Intent>()
    private var binding: ContestItemBinding? = null
    @Inject
    lateinit var goatRouter: Router
    @LayoutRes override val layoutRes = ContestLayouts.trivia_main
    /**
     * The binding exists only from onViewCreated to onDestroyView, and any access outside that
     * window throws.
     */
    private val requireBinding get() = binding!!
    private val component get() = componentLazy.value

    private val answerStatesContainer: LinearLayout get() = requireBinding.triviaAnswerStatesContainer
    /**
     * Conductor hands back the same child router for the same container, so repeated reads of this
     * property share one back stack.
     */
    private val contentRouter: ConductorRouter get() = getChildRouter(requireBinding.triviaMainControllerContainer)

    override val viewModel: StateViewModel<ViewState, Intent, Event> get() =
            getViewModelProvider(TriviaMainViewModel.Factory(component)).get(TriviaMainViewModel::class.java)

    /**
     * The back press finishes the activity before returning.
     */
    override fun handleBack(): Boolean {
        activity!!.finish()
        return false
    }

    override fun onAttach(view: View) {
        // Injection runs before the base attach logic so that goatRouter is set before showTrivia
        // can use it.
        component.injectMainController(this)
        super.onAttach(view)
    }

    override fun onClick(v: View?) {
        // Only imageView registers this listener, so every click here means exit.
        intentSubject.onNext(ExitClicked)
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = ContestItemBinding.bind(view)
                .also {
                    it.imageView.setOnClickListener(this)
                }
    }

    @SuppressLint("StringFormatInvalid")
    override fun render(viewState: ViewState) {
        requireBinding.titleText.text = getString(StringIds.trivia_title_format, viewState.triviaTitle)

        if (viewState.isAnsweringBonusQuestion) {
            // In the bonus question the icon row is emptied and hidden. Emptying it makes the next
            // non-bonus render build the icons again.
            answerStatesContainer.removeAllViews()
            answerStatesContainer.visibility = View.GONE
        } else {
            answerStatesContainer.visibility = View.VISIBLE

            // Icons are created only when the row is empty. Later renders reuse them by index,
            // which assumes the number of states stays the same as the number of views created.
            if (answerStatesContainer.childCount == 0) {
                viewState.questionStates.forEach {
                    ImageView(activity!!).apply {
                        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    }.also {
                        answerStatesContainer.addView(it)
                    }
                }
            }

            viewState.questionStates.forEachIndexed { index, answerState ->
                @DrawableRes val drawableId = when (answerState) {
                    AnswerState.ACTIVE -> ContestDrawables.ic_answer_active
                    AnswerState.AVAILABLE -> ContestDrawables.ic_answer_available
                    AnswerState.CORRECT -> ContestDrawables.ic_answer_correct
                    AnswerState.INCORRECT -> ContestDrawables.ic_answer_available
                    AnswerState.LOCKED -> ContestDrawables.ic_answer_locked
                    AnswerState.UNLOCKED_AVAILABLE -> ContestDrawables.ic_answer_unlocked_available
                    AnswerState.UNLOCKED_CORRECT -> ContestDrawables.ic_answer_unlocked_correct
                }
                // This value is a dimension resource id, not pixels; each branch resolves it in
                // its own way.
                val padding = ContestDimens.trivia_answer_state_padding

                // A correct state shows a cached glow bitmap, which takes the padding id, and its
                // view padding is set to zero. Every other state gets a plain drawable with the
                // dimension applied as left and right padding. For states [CORRECT, ACTIVE,
                // LOCKED], icon 0 glows with no padding and icons 1 and 2 are padded drawables.
                if (answerState == AnswerState.CORRECT || answerState == AnswerState.UNLOCKED_CORRECT) {
                    (answerStatesContainer.getChildAt(index) as ImageView).apply {
                        setPadding(0, 0, 0, 0)
                        setImageBitmap(GlowBitmapCache.getGlowBitmap(drawableId, activity!!, ContextCompat.getColor(activity!!, ColorRes.trivia_answer_glow), padding))
                    }
                } else {
                    (answerStatesContainer.getChildAt(index) as ImageView).apply {
                        setImageDrawable(ContextCompat.getDrawable(activity!!, drawableId))
                        val paddingSize = activity!!.resources.getDimensionPixelOffset(padding)
                        setPadding(paddingSize, 0, paddingSize, 0)
                    }
                }
            }
        }
    }

    /**
     * TriviaView callbacks from child controllers: showTrivia opens a share intent for the
     * content, showError sends NextClicked, and showLoading sends Submit.
     */
    override fun showTrivia(content: Content) {
        startActivity(goatRouter.createBFShareIntent(
                context = activity!!,
                shareContent = content))
    }

    override fun showError() {
        intentSubject.onNext(NextClicked)
    }

    override fun showLoading() = intentSubject.onNext(Submit)
    override fun onEvent(event: Event) {
        // Reset shows the dialog, Refresh shows the summary, ShowTriviaTemplate shows a question,
        // ShowResults shows the correct-answer screen, and Dismiss closes the activity.
        when (event) {
            is Reset -> showGoatDialog()
            is Refresh -> showSummary()
            is ShowTriviaTemplate -> showQuestion(event.triviaTemplate)
            is ShowResults -> showCorrectAnswer()
            is Dismiss -> activity!!.finish()
        }
    }

    private fun showCorrectAnswer() {
        // Passing this controller sets it as the target, so the child's onContinue comes back here
        // as showError.
        contentRouter.setRoot(TriviaCorrectAnswerController.create(this))
    }

    private fun showGoatDialog() {
        // The dialog replaces the root of this controller's own router, not the child content
        // router. Its tag is the Reset class name, and that same tag is checked in the dialog
        // callbacks below.
        router.setRootWithConfiguredFadeHandlers(GoatDialogController(
                dialogListener = this,
                title = getString(StringIds.trivia_dialog_title),
                message = getString(StringIds.trivia_dialog_description),
                primaryButton = getString(StringIds.trivia_dialog_cta),
                tag = Reset::class.java.name), false)
    }

    private fun showSummary() {
        contentRouter.setRoot(TriviaSummaryController.create(this))
    }

    private fun showQuestion(triviaTemplate: QuestionType) {
        // QUESTION_TYPE_INVALID leaves the content unchanged. Any other type sets a
        // TriviaQuestionController as the root, and the type itself is not passed to it.
        triviaTemplate
                .takeIf { it != QuestionType.QUESTION_TYPE_INVALID }
                ?.let {
                    TriviaQuestionController(this)
                }?.let(contentRouter::setRoot)
    }

    override fun createIntents(): Observable<Intent> = intentSubject
    /**
     * Only the dialog tagged Reset reacts, by sending FetchContest; other tags are ignored.
     */
    override fun onPositiveClick(dialog: DialogInterface, tag: String?) = if (tag == Reset::class.java.name)
        intentSubject.onNext(FetchContest) else Unit

    /**
     * Handles the same Reset tag as onPositiveClick, so either dialog path sends FetchContest.
     */
    override fun onDialogAction(tag: String?) {
        if (tag == Reset::class.java.name) {
            intentSubject.onNext(FetchContest)
        }
    }

    override fun onNegativeClick(dialog: DialogInterface, tag: String?) = Unit
}

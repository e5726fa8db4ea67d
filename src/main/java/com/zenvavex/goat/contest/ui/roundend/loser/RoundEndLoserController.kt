/*
 * Shows the result screen for a lost round and passes its navigation to a LoserCoordinator. Both
 * public constructors pack the round values into the Conductor args Bundle. The lazy dependency
 * component reads them back on first use to build the round module, and it supplies the view model
 * through LoserViewModel.ViewModelFactory. Clicks on the action button flow out of createIntents
 * into the view model, whose events return through onEvent and are routed to the coordinator.
 * render picks texts from the previous round's status and whether this is the last round.
 */
package com.zenvavex.goat.contest.ui.roundend.loser

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.databinding.ResultRowBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.di.RoundLoserComponent
import com.zenvavex.goat.contest.di.RoundModule
import com.zenvavex.goat.contest.ui.roundend.loser.LoserViewModel.LoserEvent
import com.zenvavex.goat.contest.ui.roundend.loser.LoserViewModel.LoserIntent
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.repo.contest.model.RoundStatus
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RoundEndLoserController : BaseMviController<LoserViewModel.ViewState, LoserIntent, LoserEvent> {
  private val intentSubject = PublishSubject.create<LoserIntent>()

  @LayoutRes
  private val layoutResId: Int = ContestLayouts.roundEndLoser
  /**
   * Set in onViewCreated and cleared in onDestroyView; binding throws through !! if it is read
   * outside that window.
   */
  private var _binding: ResultRowBinding? = null
  private val binding: ResultRowBinding
    get() = _binding!!
  private val componentLazy: Lazy<RoundLoserComponent>
  lateinit var router : Router
  private var fallbackCoordinator: LoserCoordinator? = null
  /**
   * Uses the target controller when it implements LoserCoordinator, else fallbackCoordinator.
   * fallbackCoordinator is not written to args, so a controller rebuilt through the Bundle
   * constructor can reach its coordinator only through the target.
   */
  private val coordinator: LoserCoordinator
    get() = targetController as? LoserCoordinator ?: fallbackCoordinator!!
  private val component: RoundLoserComponent
    get() = componentLazy.value

  /**
   * For a coordinator that is not a Controller: it is kept only in a field and no target
   * controller is set.
   */
  constructor(prevRoundStatus: RoundStatus,
              prevRoundNumber: Int,
              activeRoundNumber: Int,
              isLastRound: Boolean,
              loserCoordinator: LoserCoordinator) : this(Bundle().apply {
    putParcelable("com.nortevan.extra.PrevRoundStatus", prevRoundStatus)
    putInt("com.nortevan.extra.PrevRoundNumber", prevRoundNumber)
    putInt("com.nortevan.extra.ActiveRoundNumber", activeRoundNumber)
    putBoolean("com.nortevan.extra.IsLastRound", isLastRound)
  }) {
    this.fallbackCoordinator = loserCoordinator
  }
  /**
   * Used by create; the target controller set here is what the coordinator getter resolves.
   */
  constructor(targetController: Controller,
              prevRoundStatus: RoundStatus,
              prevRoundNumber: Int,
              activeRoundNumber: Int,
              isLastRound: Boolean) : this(Bundle().apply {
    putParcelable("com.nortevan.extra.PrevRoundStatus", prevRoundStatus)
    putInt("com.nortevan.extra.PrevRoundNumber", prevRoundNumber)
    putInt("com.nortevan.extra.ActiveRoundNumber", activeRoundNumber)
    putBoolean("com.nortevan.extra.IsLastRound", isLastRound)
  }) {
    setTargetController(targetController)
  }

  @Suppress("unused")
  internal constructor(args: Bundle) : super(args) {
    // Deferred because it needs activity, which is only set once the controller is attached.
    // Bundle getInt and getBoolean give 0 and false for missing keys, while a missing round status
    // fails at the !!.
    componentLazy = lazy {
      val roundStatus: RoundStatus = this.args.getParcelable<RoundStatus>("com.nortevan.extra.PrevRoundStatus")!!
      val prevRoundNumber: Int = this.args.getInt("com.nortevan.extra.PrevRoundNumber")
      val isLastRound: Boolean = this.args.getBoolean("com.nortevan.extra.IsLastRound")
      val activeRoundNumber: Int = this.args.getInt("com.nortevan.extra.ActiveRoundNumber")
      BlackFridayComponent.BlackFridayComponentFactory
          .createComponent((activity!!.application as GoatApplication).appConfig)
          .roundComponent(RoundModule(roundStatus, prevRoundNumber, activeRoundNumber, isLastRound))!!
    }
  }

  /**
   * Rounds 1 to 3 get ordinal words from string resources; any other number, for example 4 or 0,
   * is shown as its digits.
   */
  private fun formatRoundNumber(roundNumber : Int) : String = when (roundNumber){
    1 -> getString(StringIds.ordinalFirst)
    2 -> getString(StringIds.ordinalSecond)
    3 -> getString(StringIds.ordinalThird)
    else -> roundNumber.toString()
  }

  override fun render(viewState: LoserViewModel.ViewState) {
    // Statuses other than DRAWING_WINNER and WINNER_SELECTED leave the views untouched.
    when(viewState.prevRoundStatus){
      RoundStatus.DRAWING_WINNER ->{
        // The destructured names run opposite to the pairs built below. As a result,
        // roundEndActionButton shows the action-button string and actionView shows the title
        // string.
        val (actionText, titleText) =
            when (!viewState.isLastRound){
              true ->{
                // activeRoundNumber is non-null from the Int-based initial state. For the
                // description, round 2 uses the ordinalSecond string.
                val titleText : String = getString(StringIds.drawingWinnerTitle, viewState.prevRoundNumber, viewState.activeRoundNumber!!)
                val actionText : String = getString(StringIds.drawingWinnerActionButton, viewState.activeRoundNumber!!)
                binding.roundEndActionDescription.text = getString(StringIds.drawingWinnerActionDescription, formatRoundNumber(viewState.activeRoundNumber!!))

                titleText to actionText
              }
              else -> getString(StringIds.lastRoundTitle) to getString(StringIds.lastRoundActionButton)
            }

        // The description is shown only when another round follows.
        binding.roundEndActionDescription.visibility = when(!viewState.isLastRound){true -> View.VISIBLE else -> View.GONE}
        binding.valueView.setText(StringIds.drawingWinnerMessage)
        binding.roundEndActionButton.text = titleText
        binding.actionView.text = actionText

      }
      RoundStatus.WINNER_SELECTED ->{

        // The Triple's parts go to actionView, valueView and roundEndActionButton in that order.
        val (actionText, winnerCountText, nextRoundText ) =
            if (!viewState.isLastRound){
              Triple(
                  getString(StringIds.winnerSelectedTitle, viewState.prevRoundNumber),
                  getString(StringIds.winnerSelectedMessage, viewState.activeRoundNumber!!),
                  getString(StringIds.winnerSelectedActionButton, viewState.activeRoundNumber!!))
            }else {
              Triple(
                  getString(StringIds.lastRoundTitle),
                  getString(StringIds.lastRoundMessage),
                  getString(StringIds.lastRoundActionButton))
            }

        with(binding){
          actionView.text = actionText
          valueView.text = winnerCountText
          roundEndActionButton.text = nextRoundText
          roundEndActionDescription.visibility = View.GONE
        }
      }
      else -> Unit
    }
  }

  /**
   * Reads binding, so it needs the view to exist. Each click becomes a ButtonClickIntent, which
   * the view model throttles.
   */
  override fun createIntents(): Observable<LoserIntent> {
    val intentStream = intentSubject

    val actionButtonClicks =
        binding.roundEndActionButton
            .clicks()
            .map { LoserIntent.ButtonClickIntent }

    return Observable.merge(intentStream, actionButtonClicks)
  }

  /**
   * DismissEvent and BackPressedEvent close the screen, and NextRoundEvent asks the coordinator
   * for the next round.
   */
  override fun onEvent(event: LoserEvent) {
    if (event == LoserEvent.DismissEvent
        || event == LoserEvent.BackPressedEvent){
      coordinator.close()
    }else if (event == LoserEvent.NextRoundEvent){
      coordinator.showNextRound()
    }
  }

  /**
   * A new factory is built on each read, but ViewModelProvider returns the instance already stored
   * for LoserViewModel, so the factory creates it only once.
   */
  override val viewModel: StateViewModel<LoserViewModel.ViewState, LoserIntent, LoserEvent> get() =
      getViewModelProvider(LoserViewModel.ViewModelFactory(component))
          .get(LoserViewModel::class.java)

  override val layoutRes: Int get() {
    return layoutResId
  }

  /**
   * Called when the controller is being attached to the host view. Dependency injection should be
   * performed here.
   */
  override fun onAttach(view: View) {
    // Reading component here forces the lazy build while activity is set. Injection finishes
    // before the base attach logic runs.
    component.injectLoserController(this)

    super.onAttach(view)
  }

  override fun onDestroyView(view: View) {
    super.onDestroyView(view)
    // Dropping the binding lets the destroyed views be released while the controller itself stays
    // alive.
    _binding = null
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    _binding = ResultRowBinding.bind(view)
  }

  companion object {
    /**
     * Requiring C to be both a Controller and a LoserCoordinator ensures the coordinator getter's
     * cast on the target controller succeeds.
     */
    fun <C> create(coordinator: C, prevRoundStatus: RoundStatus, prevRoundNumber: Int, activeRoundNumber: Int,
                   isLastRound: Boolean): RoundEndLoserController
        where C : Controller, C : LoserCoordinator =
        RoundEndLoserController(coordinator, prevRoundStatus, prevRoundNumber, activeRoundNumber, isLastRound)
  }
}

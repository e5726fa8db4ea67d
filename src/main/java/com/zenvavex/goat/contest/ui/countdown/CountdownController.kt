/*
 * Shows a countdown as plain text and tells its coordinating controller when the countdown ends.
 * The start time travels in the args bundle, so the controller can be rebuilt from it, and the
 * dependency component is built lazily from that bundle to supply the view model. Rendered state
 * goes into the view binding, which exists only between onViewCreated and onDestroyView. A
 * FinishedEvent is forwarded to targetController when that controller implements
 * CountdownFinishedListener.
 */
package com.zenvavex.goat.contest.ui.countdown

import android.os.Bundle
import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.databinding.TextOnlyBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.di.ContestCountdownModule
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime

class CountdownController : BaseMviController<BlackFridayCountdownViewModel.ViewState,
        BlackFridayCountdownViewModel.CountdownIntent,
        BlackFridayCountdownViewModel.Event> {
    companion object {
        /**
         * The type bound makes the coordinator both a Controller and a CountdownFinishedListener,
         * so the cast in onEvent succeeds for controllers made here.
         */
        fun <C> newInstance(contestStartTime: DateTime, coordinator: C): CountdownController
                where C : Controller, C : CountdownFinishedListener =
                CountdownController(contestStartTime, coordinator)
    }

    constructor() : super()
    /**
     * Conductor uses this constructor to recreate the controller from its saved args.
     */
    constructor(args: Bundle) : super(args)

    /**
     * The start time goes into args rather than a field so that recreation through the Bundle
     * constructor still finds it.
     */
    private constructor(contestStartTime: DateTime, coordinator: Controller): this(Bundle().apply {
        putSerializable("contest_start_time", contestStartTime)
    }) {
        targetController = coordinator
    }

    private var _binding: TextOnlyBinding? = null
    /**
     * Throws if used outside the view lifetime, because _binding is null there.
     */
    private val binding: TextOnlyBinding
        get() = _binding!!
    private val layoutResId = ContestLayouts.textOnly
    /**
     * Needs an attached activity and the "contest_start_time" entry in args, and runs only on
     * first use.
     */
    private val component by lazy {
        val contestStartTime = args.getSerializable("contest_start_time") as DateTime
        BlackFridayComponent.BlackFridayComponentFactory.createComponent(
            (activity!!.application as GoatApplication).appConfig
        ).countdownComponent(ContestCountdownModule(contestStartTime))!!
    }

    override val viewModel: StateViewModel<BlackFridayCountdownViewModel.ViewState,
            BlackFridayCountdownViewModel.CountdownIntent,
            BlackFridayCountdownViewModel.Event>
        get() = getViewModelProvider(BlackFridayCountdownViewModel.Factory(component)).get(BlackFridayCountdownViewModel::class.java)

    /**
     * The view itself sends no intents; every state change comes from the view model's ticker.
     */
    override fun createIntents(): Observable<BlackFridayCountdownViewModel.CountdownIntent> {
        return PublishSubject.create()
    }

    override fun render(viewState: BlackFridayCountdownViewModel.ViewState) {
        binding.textView.text = viewState.countdown
    }

    override fun onEvent(event: BlackFridayCountdownViewModel.Event) {
        when (event) {
            // If the target is missing or does not implement the listener, the event is dropped.
            BlackFridayCountdownViewModel.Event.FinishedEvent -> (targetController as? CountdownFinishedListener)?.onCountdownFinished()
        }
    }

    override val layoutRes: Int get() {
        return layoutResId
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        _binding = TextOnlyBinding.bind(view)
    }

    override fun onDestroyView(view: View) {
        // Dropping the binding here means a render after this point throws through the getter.
        _binding = null
        super.onDestroyView(view)
    }
}

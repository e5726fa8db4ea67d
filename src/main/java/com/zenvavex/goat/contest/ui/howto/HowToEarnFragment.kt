/*
 * Screen explaining how to earn tickets, wired as an MVI loop. Button clicks become close intents
 * sent to the view model, which answers with a close event that this controller turns into
 * navigation. The view binding lives only between view creation and view destruction. The view
 * model comes from a factory built on the lazily created contest component, and rendering does
 * nothing because the state carries no data.
 */
package com.zenvavex.goat.contest.ui.howto

import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.databinding.ContestBinding
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.ui.howto.HowToEarnTicketsViewModel.Event
import com.zenvavex.goat.contest.ui.howto.HowToEarnTicketsViewModel.Intent2
import com.zenvavex.goat.contest.ui.howto.HowToEarnTicketsViewModel.ViewState
import com.zenvavex.goat.mvi.BaseMviController
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

class HowToEarnFragment : BaseMviController<ViewState, Intent2, Event>() {

    private var _binding: ContestBinding? = null
    /**
     * Throws if read outside the window between onViewCreated and onDestroyView.
     */
    private val binding: ContestBinding
        get() = _binding!!
    private val component by lazy {
        BlackFridayComponent.BlackFridayComponentFactory.createComponent((activity!!.application as GoatApplication).appConfig)
    }

    override val layoutRes = ContestLayouts.howToEarnTickets

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        _binding = ContestBinding.bind(view)
    }

    override fun onDestroyView(view: View) {
        _binding = null
        super.onDestroyView(view)
    }

    override fun createIntents(): Observable<Intent2> {
        return binding.button.clicks()
            .map { Intent2.CloseIntent }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.CloseEvent -> close()
        }
    }

    private fun close() {
        // Pops back to the root; when the router reports that nothing was popped, the whole
        // activity is finished instead.
        if (!router.popToRoot()) {
            activity!!.finish()
        }
    }

    override val viewModel: StateViewModel<ViewState, Intent2, Event> get() {
        return getViewModelProvider(
            HowToEarnTicketsViewModel.ViewModelFactory(component)
        ).get(HowToEarnTicketsViewModel::class.java)
    }

    override fun render(viewState: ViewState) {
        // Do nothing
    }
}

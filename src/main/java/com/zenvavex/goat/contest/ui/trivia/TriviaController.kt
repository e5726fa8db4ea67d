/*
 * Shows a progress bar over a child container and changes what that container holds based on
 * events from TriviaBaseViewModel. The view model comes from a provider whose factory uses a
 * TriviaComponent, and the same component injects the controller when its view is created. A Retry
 * event sets TriviaMainController as the container's root if the container is empty. A
 * connectivity event either puts in NoInternetController or pops it once the device is back
 * online. The controller sends no intents of its own.
 */
package com.zenvavex.goat.contest.ui.trivia

import android.view.View
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.databinding.ContestFrameBinding
import com.zenvavex.goat.contest.di.TriviaComponent
import com.zenvavex.goat.contest.ui.trivia.main.TriviaMainController
import com.zenvavex.goat.error.ui.NoInternetController
import com.zenvavex.goat.mvi.BaseMviController
import com.bluelinelabs.conductor.RouterTransaction
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import javax.inject.Inject

class TriviaController : BaseMviController<TriviaBaseViewModel.ViewState, TriviaBaseViewModel.Intent2, TriviaBaseViewModel.Event>() {

    private var binding: ContestFrameBinding? = null
    private val component: TriviaComponent by lazy { TriviaComponent.TriviaComponentFactory.createComponent((activity!!.application as GoatApplication).appConfig) }

    @set:Inject lateinit var appRouter: Router

    override val layoutRes = ContestLayouts.triviaBaseController

    override val viewModel: StateViewModel<TriviaBaseViewModel.ViewState, TriviaBaseViewModel.Intent2, TriviaBaseViewModel.Event> get() =
        getViewModelProvider(TriviaBaseViewModel.Factory(component)).get(TriviaBaseViewModel::class.java)

    override fun render(viewState: TriviaBaseViewModel.ViewState) {
        binding!!.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    }

    override fun onEvent(event: TriviaBaseViewModel.Event) {
        when (event) {
            TriviaBaseViewModel.Event.Retry -> showMainContent()
            is TriviaBaseViewModel.Event.ShowNoInternetError -> handleNetworkState(event.isConnected)
        }
    }

    override fun createIntents(): Observable<TriviaBaseViewModel.Intent2> = Observable.empty()

    override fun onDestroyView(view: View) {
        // Clearing the binding releases the destroyed view; render and contentRouter use binding!!
        // and so may only run while a view exists.
        binding = null
        super.onDestroyView(view)
    }

    override fun onViewCreated(view: View) {
        component.injectBaseController(this)
        binding = ContestFrameBinding.bind(view)
    }

    private fun handleNetworkState(isConnected: Boolean) {
        if (isConnected) {
            // Only a NoInternetController at the bottom of the backstack is popped, so repeated
            // connected events do nothing once it is gone.
            if (contentRouter.backstackSize > 0 && contentRouter.backstack[0].controller is NoInternetController) {
                contentRouter.popController(contentRouter.backstack[0].controller)
            }
        } else {
            contentRouter.setRootWithFadeHandlers(NoInternetController())
        }
    }

    private fun showMainContent() {
        if (!contentRouter.hasRootController()) {
            contentRouter.setRoot(RouterTransaction.with(TriviaMainController()))
        }
    }

    /**
     * Each access fetches the child router for the container frame through the current binding.
     */
    private val contentRouter: com.bluelinelabs.conductor.Router
        get() = getChildRouter(binding!!.containerFrame)
}

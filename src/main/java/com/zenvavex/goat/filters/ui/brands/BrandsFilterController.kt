/*
 * Shows a selectable list of brands driven by an MVI view model. User actions from the Epoxy list
 * and the reset menu item go into one PublishSubject, which serves as the intent stream. Each
 * rendered state gives the brand map to the Epoxy controller and sets whether the reset action is
 * enabled. The footer button pops this screen and then notifies the target controller, which
 * newInstance assigns and requires to implement the listener. The binding is held only between
 * onViewCreated and onDestroyView.
 */
package com.zenvavex.goat.filters.ui.brands

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.databinding.FilterListBinding
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel
import com.zenvavex.goat.filters.presentation.BrandsFilterViewModel.Intent
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.brands.epoxy.BrandsFilterEpoxyController
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener as FiltersViewResultsListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DebouncedClickListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable

class BrandsFilterController : BaseMviController<BrandsFilterViewModel.ViewState, Intent, BrandsFilterViewModel.Event>() {

    override val layoutRes = R.layout.filter_list
    override val viewModel: StateViewModel<BrandsFilterViewModel.ViewState, Intent, BrandsFilterViewModel.Event>
        get() {
            val component = (activity as FilterComponentProvider).component
            return getViewModelProvider(BrandsFilterViewModel.ViewModelFactory(component))
                .get(BrandsFilterViewModel::class.java)
        }
    override val pageTitle: CharSequence
        get() = getString(R.string.brandsTitle)
    /**
     * Shared by the Epoxy controller and the reset action; as a PublishSubject it delivers only
     * intents sent after a subscription exists.
     */
    private val intentsSubject: io.reactivex.subjects.PublishSubject<Intent> = io.reactivex.subjects.PublishSubject.create<Intent>()

    private var binding: FilterListBinding? = null
    /**
     * Created once per controller and kept across view recreation; setupRecycler reattaches its
     * adapter to each new list.
     */
    private val epoxyController by lazy {
        BrandsFilterEpoxyController(intentsSubject)
    }
    private var filterMenuItem: MenuItem? = null
    private var filterActionView: View? = null

    override fun onAttach(view: View) {
        (activity as FilterComponentProvider).component.injectBrandsController(this)
        super.onAttach(view)
    }

    override fun onViewCreated(view: View) {
        binding = FilterListBinding.bind(view)
        setHasOptionsMenu(true)
        setupRecycler()

        // Taps within 400 ms of the previous one are ignored, so the target is not notified twice.
        binding!!.footer.button.setOnClickListener(object : DebouncedClickListener(400L) {
            override fun onDebouncedClick(v: View) {
                // Pops first, then notifies; the cast holds because newInstance only accepts
                // targets that implement the listener.
                router.popCurrentController()
                (targetController as FiltersViewResultsListener).onAction()
            }
        })
    }

    override fun onDestroyView(view: View) {
        binding = null
        super.onDestroyView(view)
    }

    override fun createIntents(): Observable<Intent> = intentsSubject
    override fun onEvent(event: BrandsFilterViewModel.Event) {}
    override fun render(viewState: BrandsFilterViewModel.ViewState) {
        epoxyController.setData(viewState.brandsMap)

        // Both references stay null until the menu is prepared; until then only the list is
        // updated.
        filterActionView?.isSelected = viewState.resetButtonIsActivated
        filterMenuItem?.isEnabled = viewState.resetButtonIsActivated
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.filter__menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.filter__menu__reset -> {
                // A reset sends the ShowBrandsFilter intent through the same stream as list
                // actions.
                emitApplyIntent()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.filter__menu__reset)
        filterMenuItem = menuItem
        // Clicks on a custom action view do not go through normal menu dispatch, so this listener
        // routes them to onOptionsItemSelected.
        filterActionView = menuItem?.actionView?.findViewById<View>(R.id.menu__toolbar__image)?.also {
            it.setOnClickListener {
                if (menuItem != null) {
                    onOptionsItemSelected(menuItem)
                }
            }
        }
    }

    private fun setupRecycler() {
        binding!!.list.run {
            adapter = epoxyController.adapter
            // Fixed size lets the list skip re-measuring itself when its contents change.
            setHasFixedSize(true)
        }
    }

    private fun emitApplyIntent() = intentsSubject.onNext(Intent.ShowBrandsFilter)


    companion object {
        // Both generic bounds must hold, so the footer's listener cast cannot fail for controllers
        // built here.
        @JvmStatic fun <T> newInstance(target: T): Controller where T : Controller, T : FiltersViewResultsListener {
            return BrandsFilterController().apply {
                targetController = target
            }
        }
    }
}

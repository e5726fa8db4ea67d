/*
 * Hosts the colors filter panel. List rows and the reset action both push intents into one subject
 * that feeds the view model. Each rendered state refills the list and turns the reset button and
 * menu item on or off. The view model comes from a factory built with the activity's component, so
 * the hosting activity must provide that component. The binding, menu item and action view exist
 * only between view creation and view destruction. The footer button closes this screen and then
 * notifies the target passed to create.
 */
package com.zenvavex.goat.filters.ui.colors

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterMenus
import com.zenvavex.goat.filters.FilterStrings
import com.zenvavex.goat.filters.databinding.FilterPanelBinding
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel.Event
import com.zenvavex.goat.filters.presentation.ColorsFilterViewModel.Intent
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.colors.epoxy.ColorsFilterEpoxyController
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener as FiltersViewResultsListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DebouncedClickListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ColorsFilterFragment : BaseMviController<ColorsFilterViewModel.ViewState, Intent, Event>() {

    companion object Factory {
        @JvmStatic
        fun <T> create(target: T): Controller where T : Controller, T : FiltersViewResultsListener = ColorsFilterFragment().apply {
            targetController = target
        }
    }

    private var binding: FilterPanelBinding? = null
    private val layoutResId: Int = FilterLayouts.COLORS_FILTER
    private val intentsSubject = PublishSubject.create<Intent>()
    private val controller by lazy { ColorsFilterEpoxyController(intentsSubject) }
    /**
     * Throws if it is read before onViewCreated or after onDestroyView has cleared the binding.
     */
    private val safeBinding get() = binding!!

    private var menuItem: MenuItem? = null
    private var actionView: View? = null

    private fun emitResetIntent() {
        intentsSubject.onNext(Intent.ColorFilterRequest)
    }

    private fun setupRecycler() {
        with(safeBinding.list) {
            adapter = controller.adapter
            setHasFixedSize(true)
        }
    }

    override val pageTitle: CharSequence? get() = getString(FilterStrings.COLORS_TITLE)

    override fun onEvent(event: Event) { }

    override fun render(viewState: ColorsFilterViewModel.ViewState) {
        controller.setData(viewState.colorsMap)
        // A null flag counts as not activated, so reset stays off until the state says true.
        // Before the menu has been prepared, both references are null and these lines do nothing.
        actionView?.isSelected = viewState.resetButtonIsActivated == true
        menuItem?.isEnabled = viewState.resetButtonIsActivated == true
    }

    override fun createIntents(): Observable<Intent> = intentsSubject
    override val layoutRes: Int get() = layoutResId
    override val viewModel: StateViewModel<ColorsFilterViewModel.ViewState, Intent, Event> get() {
        // Fails with a cast exception if the hosting activity is not a component provider.
        val component = (activity as FilterComponentProvider).component
        return getViewModelProvider(ColorsFilterViewModel.ViewModelFactory(component))[ColorsFilterViewModel::class.java]
    }

    override fun onAttach(view: View) {
        (activity as FilterComponentProvider).component.injectColorsController(this)
        super.onAttach(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(FilterMenus.RESET, menu)
    }

    override fun onDestroyView(view: View) {
        // The lazily built epoxy controller outlives the view, so its adapter is detached from the
        // old list before the binding is dropped.
        binding?.list?.adapter = null
        binding = null
        menuItem = null
        actionView = null
        super.onDestroyView(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == FilterIds.RESET_ITEM) {
            emitResetIntent()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item and the reset button inside its action view are captured here, so that render
        // can toggle them later.
        val item: MenuItem? = menu.findItem(FilterIds.RESET_ITEM).also { menuItem = it }
        actionView = item?.actionView?.findViewById<View?>(FilterIds.RESET_BUTTON)
            ?.also { view -> view.setOnClickListener {
                // A tap on the custom action view goes through onOptionsItemSelected, so both
                // paths send the same reset intent.
                item?.let { menuItem -> onOptionsItemSelected(menuItem) }
            }}
    }

    override fun onViewCreated(view: View) {
        binding = FilterPanelBinding.bind(view)
        setHasOptionsMenu(true)
        setupRecycler()

        with(safeBinding) {
            footer.button.setOnClickListener(object : DebouncedClickListener(400L) {
                override fun onDebouncedClick(v: View) {
                    // This controller is popped before the target is told, and the cast requires
                    // the target to implement the listener, as create enforces.
                    router.popCurrentController()
                    (targetController as FiltersViewResultsListener).onAction()
                }
            })
        }
    }
}

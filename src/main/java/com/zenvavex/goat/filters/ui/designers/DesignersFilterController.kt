/*
 * Shows the designers filter as a list screen whose reset action and dismiss button feed an MVI
 * loop. User actions become intents on one subject that createIntents hands to the base class.
 * Each new view state drives render, which enables or disables the reset control and passes the
 * designer selection to the Epoxy controller. The reset control is found in onPrepareOptionsMenu,
 * so render updates it only after the menu has been prepared. The binding lives from onViewCreated
 * to onDestroyView.
 */
package com.zenvavex.goat.filters.ui.designers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterMenus
import com.zenvavex.goat.filters.FilterStrings
import com.zenvavex.goat.filters.databinding.FilterSidebarBinding
import com.zenvavex.goat.filters.presentation.DesignersFilterViewModel as DesignersFilterContract
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.designers.epoxy.DesignersFilterEpoxyController
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DebouncedClickListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DesignersFilterController : BaseMviController<
        DesignersFilterContract.ViewState,
        DesignersFilterContract.DesignerFilterIntent,
        DesignersFilterContract.Event>() {

    companion object {
        /**
         * The type bounds make sure the target can receive onAction when the footer button closes
         * this screen.
         */
        @JvmStatic
        fun <T> create(target: T): Controller where T : Controller, T : SingleActionListener {
            return DesignersFilterController().also {
                it.targetController = target
            }
        }

    }
    private var _binding: FilterSidebarBinding? = null
    /**
     * Throws if read outside the onViewCreated to onDestroyView window, for example from a late
     * callback.
     */
    private val binding get() = _binding!!
    /**
     * Both stay null until the menu is prepared, so early renders leave the reset control alone.
     */
    private var filterView : View? = null
    private var filterMenuItem: MenuItem? = null


    override val layoutRes: Int = FilterLayouts.controller_designers_filter
    private val intentsSubject: PublishSubject<DesignersFilterContract.DesignerFilterIntent> = PublishSubject.create()

    /**
     * A custom action view gets its own clicks and does not trigger onOptionsItemSelected, so the
     * click is passed to it by hand and handled in one place.
     */
    private fun onCustomActionClicked(item: MenuItem?, view: View) {
        if (item != null)
            onOptionsItemSelected(item)
    }

    private fun emitResetIntent() {
        intentsSubject.onNext(DesignersFilterContract.DesignerFilterIntent.ResetIntent)
    }

    private val epoxyController: DesignersFilterEpoxyController by lazy {
        DesignersFilterEpoxyController(intentsSubject)
    }

    override fun onEvent(event: DesignersFilterContract.Event) {
        // No events to handle.
    }

    /**
     * The reset view's selected look and the menu item's enabled state always follow the same
     * flag.
     */
    override fun render(viewState: DesignersFilterContract.ViewState) {
        filterView?.isSelected = viewState.resetButtonIsActivated
        filterMenuItem?.isEnabled = viewState.resetButtonIsActivated
        epoxyController.setData(viewState.designersSelection)

    }

    override fun createIntents(): Observable<DesignersFilterContract.DesignerFilterIntent> {
        return intentsSubject
    }

    override val pageTitle: CharSequence
        get() = getString(FilterStrings.designers_title)

    override val viewModel: StateViewModel<
            DesignersFilterContract.ViewState,
            DesignersFilterContract.DesignerFilterIntent,
            DesignersFilterContract.Event>
        get() = getViewModelProvider(
                DesignersFilterContract.ViewModelFactory(
                        (activity as FilterComponentProvider).component)
        ).get(DesignersFilterContract::class.java)

    /**
     * Injection runs before super.onAttach, so what it supplies is already set when the base
     * attach step runs.
     */
    override fun onAttach(view: View) {
        (activity as FilterComponentProvider).component.injectDesignersController(this)
        super.onAttach(view)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(FilterMenus.filter_menu, menu)
    }

    override fun onDestroyView(view: View) {
        _binding = null
        super.onDestroyView(view)
    }

    /**
     * Both a normal menu tap and a tap on the custom reset view end here and emit the same reset
     * intent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            FilterIds.action_reset -> {
                emitResetIntent()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs after each menu rebuild, so the stored item and view are refreshed and the listener is
     * set on the new action view.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(FilterIds.action_reset)
        filterMenuItem = item
        filterView = item?.actionView?.findViewById(FilterIds.reset_button)
        filterView?.setOnClickListener { onCustomActionClicked(item, it) }
    }

    /**
     * Turning on the options menu here gives the filter menu with its reset action.
     */
    override fun onViewCreated(view: View) {
        _binding = FilterSidebarBinding.bind(view)
        setHasOptionsMenu(true)
        binding.list.apply {
            adapter = this@DesignersFilterController.epoxyController.adapter
            setHasFixedSize(true)
        }

        // Debounced so quick repeated taps do not pop the controller twice; the screen is popped
        // first, then the target is told through onAction.
        binding.footer.button.setOnClickListener(object : DebouncedClickListener(400){
            override fun onDebouncedClick(v: View) {
                router.popCurrentController()
                (targetController as SingleActionListener).onAction()
            }
        })
    }

}

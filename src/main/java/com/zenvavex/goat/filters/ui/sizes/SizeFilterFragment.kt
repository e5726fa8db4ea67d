/*
 * Hosts the size filter screen as an MVI controller whose user actions all go through one
 * PublishSubject into SizesFilterViewModel. Each ViewState is drawn by render, which updates the
 * Epoxy list, the title, the header button and the reset menu item. One-off Events are passed on
 * as callbacks to the target controller. Size taps come back through SizeSelectionListener and
 * become UpdateSizeFilterContext intents. The menu item and its action view exist only after
 * onPrepareOptionsMenu, so render skips them until then.
 */
package com.zenvavex.goat.filters.ui.sizes

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.filters.FilterStringIds
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.filters.databinding.FilterRootBinding
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel.Event
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel.Intent as Intent2
import com.zenvavex.goat.filters.presentation.SizesFilterViewModel.ViewState
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.listeners.DualActionListener
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener
import com.zenvavex.goat.filters.ui.sizes.epoxy.SizesFilterEpoxyController
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.view.DebouncedClickListener
import com.bluelinelabs.conductor.Controller
import com.nortevan.filter.FilterScreenType
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable

class SizeFilterFragment : BaseMviController<ViewState, Intent2, Event>,
    SizeFilterAdapter.SizeSelectionListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    companion object {

        // The size unit is stored in the args under "convertedSizeUnit". The target is kept as
        // targetController and gets this screen's callbacks.
        @JvmStatic
        fun <T> newInstance(target: T, sizeUnit: String): Controller where T : Controller, T : SingleActionListener {

            val args = Bundle().apply {
                putString("convertedSizeUnit", sizeUnit)
            }

            return SizeFilterFragment(args).apply {
                targetController = target
            }
        }
    }

    override val layoutRes = R.layout.root_filter

    private lateinit var binding: FilterRootBinding
    private var toggleView: View? = null
    private var menuItem: MenuItem? = null

    /**
     * Every intent goes through this subject, and createIntents hands it to the base controller. A
     * PublishSubject does not replay, so anything emitted before subscription is lost.
     */
    private val intents: io.reactivex.subjects.PublishSubject<Intent2> = io.reactivex.subjects.PublishSubject.create()
    private val controller by lazy { SizesFilterEpoxyController(this) }

    /**
     * NONE maps to the tap-to-select prompt instead of a gender name.
     */
    private fun getGenderStringRes(gender: Gender): Int {
        return when (gender) {
            Gender.MEN -> R.string.men
            Gender.WOMEN -> R.string.women
            Gender.YOUTH -> R.string.youth
            Gender.INFANT -> R.string.infant
            Gender.NONE -> R.string.tap_to_select
        }
    }

    /**
     * Routes taps on the custom action view through onOptionsItemSelected, so they behave like
     * taps on the menu item.
     */
    private fun onMenuItemClick(item: MenuItem?, view: View) {
        item?.let { onOptionsItemSelected(item) }
    }

    private fun onSizePreferenceRequested() {
        (targetController as DualActionListener).onFirstAction()
    }

    private fun emitDefaultIntent() {
        intents.onNext(Intent2.ShowSizesScreen)
    }

    /**
     * The fashion screen uses a fixed title. Otherwise the size unit and gender are formatted into
     * the filter_size string.
     */
    private fun updateTitle(genderToDisplay: String?, sizeUnit: String?, showFashionFilters: Boolean) {
        activity!!.setTitle(if (showFashionFilters) getString(R.string.filter_fashion) else resources!!.getString(R.string.filter_size, sizeUnit, genderToDisplay))
    }

    private fun onSizePreferenceUpdated() {
        (targetController as DualActionListener).onSecondAction()
    }

    /**
     * A tap in the list becomes an intent. The view model decides the new selection and sends it
     * back through render.
     */
    override fun onSizeSelected(selectedOption: String, productType: String, shouldAdd: Boolean) {
        intents.onNext(Intent2.UpdateSizeFilterContext(selectedOption, productType, shouldAdd))
    }

    override fun onEvent(event: Event) {
        when (event) {
            is Event.CloseSizeFilter -> onSizePreferenceRequested()
            is Event.OpenSizeSelection -> onSizePreferenceUpdated()
        }
    }

    /**
     * The reset toggle's look and the menu item's enabled state both follow
     * resetButtonIsActivated. Before the menu is prepared, both references are null and are
     * skipped.
     */
    override fun render(viewState: ViewState) {
        toggleView?.isSelected = viewState.resetButtonIsActivated
        menuItem?.isEnabled = viewState.resetButtonIsActivated
        controller.setData(viewState.sizeSelections)
        val genderToDisplay = getString(getGenderStringRes(viewState.genderSelected))
        updateTitle(genderToDisplay, viewState.convertedSizeUnit, viewState.filterScreenType == FilterScreenType.FASHION)
        // The comparison ignores case. For example, "US" and "us" match, and with MEN selected the
        // header shows plain size_selection. With WOMEN it shows the unit and gender.
        val useConvertedSize = viewState.sizeUnit.equals(viewState.convertedSizeUnit, true)
        if (useConvertedSize && viewState.genderSelected == Gender.MEN){
            binding.header.button.text = resources?.getString(R.string.size_selection)
        } else {
            binding.header.button.text = resources?.getString(R.string.size_selection_with_country, viewState.convertedSizeUnit, genderToDisplay)
        }
        // Fashion filters hide the size preference header
        if (viewState.filterScreenType == FilterScreenType.FASHION) {
            binding.header.root.visibility = View.GONE
        }
    }

    override fun createIntents(): Observable<Intent2> {
        return intents
    }

    override val viewModel: StateViewModel<ViewState, Intent2, Event>
        get() {
            // The activity must implement FilterComponentProvider, or this cast throws. The
            // factory passes its component to the view model.
            val sizeFilterComponent = (activity as FilterComponentProvider).component
            return getViewModelProvider(SizesFilterViewModel.ViewModelFactory(sizeFilterComponent)).get(SizesFilterViewModel::class.java)
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(FilterStringIds.FIRST_ID, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // R.id.one sends ShowSizesScreen. The dropdown action view reaches this point through
            // onMenuItemClick.
            item.itemId == R.id.one -> {
                emitDefaultIntent()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The item and its action view are cached here so that later render calls can update them.
        val item = menu.findItem(R.id.one)
        menuItem = item
        val view = item?.actionView?.findViewById<View>(R.id.dropdown)
        toggleView = view
        view?.setOnClickListener { onMenuItemClick(item, it) }
    }

    override fun onViewCreated(view: View) {
        (activity as FilterComponentProvider).component.injectSizesController(this)
        binding = FilterRootBinding.bind(view)
        setHasOptionsMenu(true)
        binding.list.apply {
            adapter = controller.adapter
            setHasFixedSize(true)
        }
        // The 400 ms debounce stops a quick double tap from popping twice. The screen is popped
        // before the target's onAction is called.
        binding.footer.button.setOnClickListener(object : DebouncedClickListener(400L) {
            override fun onDebouncedClick(v: View) {
                router.popCurrentController()
                (targetController as SingleActionListener).onAction()
            }
        })
        // ShowSizesScreen is sent first, then ApplySizes, so the view model sees them in that
        // order.
        binding.header.button.setOnClickListener(object : DebouncedClickListener(400L) {
            override fun onDebouncedClick(v: View) {
                emitDefaultIntent()
                intents.onNext(Intent2.ApplySizes)
            }
        })
    }
}

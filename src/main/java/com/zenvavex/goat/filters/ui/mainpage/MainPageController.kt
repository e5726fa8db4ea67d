/*
 * Hosts the main filter page: it turns clicks, switches and menu actions into view model intents
 * and renders the returned ViewState into rows, toggles and four Epoxy-backed option lists. User
 * input flows through createIntents or straight into intentSubject, the view model answers with a
 * new ViewState passed to render, and one-off Events in onEvent either close the host activity
 * with the chosen filters or swap the router root to a child filter screen. binding is assigned
 * only in onViewCreated, and goatRouter is injected only in onAttach, so everything that reads
 * them must run after those callbacks. On its first render, filters passed in through the
 * arguments are fed back to the view model.
 */
package com.zenvavex.goat.filters.ui.mainpage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.zenvavex.goat.Router
import com.zenvavex.goat.conductor.extensions.setRootWithSwapHandlers
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.filters.FilterColorIds
import com.zenvavex.goat.filters.FilterIds
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.FilterMenus
import com.zenvavex.goat.filters.FilterStrings
import com.zenvavex.goat.filters.databinding.FilterFragmentBinding
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Event
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.ViewState
import com.zenvavex.goat.filters.ui.FilterComponentProvider
import com.zenvavex.goat.filters.ui.brands.BrandsFilterController
import com.zenvavex.goat.filters.ui.categories.CategoriesFilterFragment
import com.zenvavex.goat.filters.ui.colors.ColorsFilterFragment
import com.zenvavex.goat.filters.ui.designers.DesignersFilterController
import com.zenvavex.goat.filters.ui.listeners.DualActionListener
import com.zenvavex.goat.filters.ui.listeners.SingleActionListener
import com.zenvavex.goat.filters.ui.mainpage.epoxy.ConditionFilterEpoxyController
import com.zenvavex.goat.filters.ui.mainpage.epoxy.GenderFilterEpoxyController
import com.zenvavex.goat.filters.ui.mainpage.epoxy.IconsFilterEpoxyController
import com.zenvavex.goat.filters.ui.mainpage.epoxy.SortFilterEpoxyController
import com.zenvavex.goat.filters.ui.sizes.SizeFilterFragment
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController
import com.bluelinelabs.conductor.Controller
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.flyknit.StateViewModel
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class MainPageController : BaseMviController<ViewState, Intent2, Event>,
    DualActionListener, SingleActionListener {

    constructor() : super()

    constructor(args: Bundle) : super(args)

    /**
     * Filled by injectMainController in onAttach; onSecondAction and onActivityResult use it to
     * build activity intents.
     */
    @Inject
    lateinit var goatRouter: Router

    private lateinit var binding: FilterFragmentBinding
    /**
     * Kept from onPrepareOptionsMenu so render can enable or disable the apply item; it stays null
     * until the menu is prepared, and the safe calls in render skip it until then.
     */
    private var applyMenuItem: MenuItem? = null
    private var applyActionView: View? = null
    /**
     * Set on every bindSizes call and read by openSizesScreen, so the sizes screen can be opened
     * only after at least one render has run.
     */
    private lateinit var sizeConversionUnit: String

    /**
     * Each Epoxy controller gets the shared intentSubject, so selections made inside a list reach
     * the view model through the same stream as this controller's own intents.
     */
    private val sortController by lazy { SortFilterEpoxyController(intentSubject) }
    private val genderController by lazy { GenderFilterEpoxyController(intentSubject) }
    private val iconsController by lazy { IconsFilterEpoxyController(intentSubject) }
    private val conditionController by lazy { ConditionFilterEpoxyController(intentSubject) }
    private val filterLayoutRes: Int = FilterLayouts.filter_fragment
    /**
     * Carries intents raised in code, such as toggles, menu actions and restored filters;
     * createIntents merges it with the click streams.
     */
    private val intentSubject: PublishSubject<Intent2> = PublishSubject.create()
    /**
     * Posting through this handler runs list scrolling after the current render has returned, once
     * the lists have been handed their new data.
     */
    private val handler: Handler = Handler()

    /**
     * Resolves to this instance; it is handed to each child screen's factory in the open* methods.
     */
    private val self: MainPageController by lazy { this }

    /**
     * Builds a new factory on every access from the activity's component, so the host activity
     * must implement FilterComponentProvider or the cast throws.
     */
    override val viewModel: StateViewModel<ViewState, Intent2, Event> get() {
        val component = ((activity) as FilterComponentProvider).component
        return getViewModelProvider(FiltersMainViewModel.ViewModelFactory(component))
            .get(FiltersMainViewModel::class.java)
    }

    override fun render(viewState: ViewState) {
        Timber.d("render: $viewState")
        // A counter of zero or below leaves the apply action unselected and disabled; any positive
        // count enables it.
        applyActionView?.isSelected = viewState.filtersCounter > 0
        applyMenuItem?.isEnabled = viewState.filtersCounter > 0
        bindSortSection(viewState)
        bindGenders(viewState)
        bindIcons(viewState)
        bindConditions(viewState)
        bindSizes(viewState)
        bindCategories(viewState)
        bindSelectedText(binding.header.secondText, viewState.brandsSelectedForFilter)
        bindSelectedText(binding.sectionB.secondText, viewState.colorsSelectedForFilter)
        bindDesigners(viewState)
        bindInstantShipRow(viewState)
        bindShippingToggles(viewState)

        // Seed the view model with the filters passed in through the arguments
        if (viewState.filtersCounter < 0) {
            (args.getSerializable("applied_filters") as AppliedFilters?)?.let {
                Handler().post { restoreAppliedFilters(this, it) }
            }
        }
    }

    override fun onEvent(event: Event) {
        // ApplyFilters and CancelFilters both finish the activity with the filters carried by the
        // event. Every other event replaces the router root with one child filter screen.
        return when (event) {
            is Event.ApplyFilters -> finishWithFilters(event.appliedFilters, false)
            is Event.CancelFilters -> finishWithFilters(event.appliedFilters, true)
            Event.ResetEvent -> openSizesScreen()
            Event.DismissEvent -> openBrandsScreen()
            Event.BackEvent -> openDesignersScreen()
            Event.RetryEvent -> openCategoriesScreen()
            Event.ScreenShownEvent -> openColorsScreen()
        }
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        ((activity) as FilterComponentProvider).component.injectMainController(this)
    }

    /**
     * Merges programmatic intents with one click stream per section. The footer button uses
     * throttleFirst, so only the first tap in any 400 ms window gets through: taps at 0, 150 and
     * 450 ms yield two intents. Every source reads binding, so this needs onViewCreated to have
     * run first.
     */
    override fun createIntents(): Observable<Intent2> =
        Observable.mergeArray(intentSubject,
            binding.rangeSection.container.clicks()
                .map { Intent2.ApplyClicked },
            binding.sectionA.container.clicks()
                .map { Intent2.ClearAllIntent },
            binding.header.container.clicks()
                .map { Intent2.ResetFilters },
            binding.sectionB.container.clicks()
                .map { Intent2.ShowSizeFilter },
            binding.toggleSection.container.clicks()
                .map { Intent2.ShowBrandFilter },
            binding.footer.button.clicks()
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .map { Intent2.NoOp }
        )

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the menu_clear_all item is handled here; it sends BackIntent and resets the list
        // scroll positions. Any other item goes to the base class.
        val result = when {
            item.itemId == FilterIds.menu_clear_all -> {
                intentSubject.onNext(Intent2.BackIntent)
                scrollListsToTop()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(FilterMenus.menu_filters, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item uses a custom action view, and a tap on an action view does not reach
        // onOptionsItemSelected. The click listener therefore forwards the tap by hand, and the
        // item and view are kept so render can update their state.
        val item = menu.findItem(FilterIds.menu_clear_all)
        applyMenuItem = item
        applyActionView = item?.actionView?.findViewById<View>(FilterIds.button)
        applyActionView?.setOnClickListener { onApplyMenuClicked(item, this) }
    }

    override fun onViewCreated(view: View) {
        // binding must be assigned before anything else here, because the adapters, switch
        // listeners and later render calls all read it.
        binding = FilterFragmentBinding.bind(view)
        this.setHasOptionsMenu(true)
        binding.rangeList.adapter = sortController.adapter
        binding.optionsList.adapter = genderController.adapter
        binding.tagList.adapter = iconsController.adapter
        binding.filterList.adapter = conditionController.adapter
        // rangeSwitch drives the under-retail option, and enableSwitch drives the instant-ship
        // option. The row containers below flip the matching switch's current value instead of
        // changing the switch directly.
        binding.rangeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onShipToggle(
                this,
                buttonView,
                isChecked
            )
        }
        binding.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSaleToggle(
                this,
                buttonView,
                isChecked
            )
        }
        binding.container.setOnClickListener { v -> onShipRowClick(this, v) }
        binding.rangeContainer.setOnClickListener { v -> onSaleRowClick(this, v) }
    }

    override val pageTitle: CharSequence? get() {
        return getString(FilterStrings.filter_page_title)
    }

    override val layoutRes: Int get() {
        return filterLayoutRes
    }

    /**
     * Back is always consumed here: it sends NoOp to the view model and returns true, so the
     * router never pops this controller itself.
     */
    override fun handleBack(): Boolean {
        intentSubject.onNext(Intent2.NoOp)
        return true
    }

    override fun onFirstAction() {
        router.setRootWithSwapHandlers(SettingsSizeController())
    }

    override fun onSecondAction() {
        startActivityForResult(
            goatRouter.createCreditsActivityIntent(activity!!),
            INVITE_FRIENDS_CODE
        )
    }

    override fun onAction() {
        intentSubject.onNext(Intent2.NoOp)
    }

    /**
     * Only an OK result for INVITE_FRIENDS_CODE relaunches the main activity, with CLEAR_TOP and
     * the refresh extra. Any other request or result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INVITE_FRIENDS_CODE && resultCode == Activity.RESULT_OK) {
            val intent: Intent = goatRouter.createMainActivityIntent(activity!!)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("EXTRA_REFRESH_GCM", true)
            startActivity(intent)
        }
    }

    private fun bindInstantShipRow(viewState: ViewState) {
        // SNEAKERS and COLLECTION mirror the instant-ship flag onto its switch. FASHION hides the
        // row and its divider, and other screen types leave the row as it is.
        when(viewState.filterScreenType) {
            FilterScreenType.SNEAKERS, FilterScreenType.COLLECTION -> {
                binding.enableSwitch.isChecked = viewState.isInstantShipChecked
            }
            FilterScreenType.FASHION -> {
                binding.container.visibility = View.GONE
                binding.containerDivider.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun bindDesigners(viewState: ViewState) {
        // Only SNEAKERS shows the designers row, with its selection text; on every other screen
        // type the row and its divider are hidden.
        when (viewState.filterScreenType) {
            FilterScreenType.SNEAKERS ->
                bindSelectedText(
                    binding.toggleSection.secondText,
                    viewState.designersSelectedForFilter
                )
            else -> {
                binding.toggleSection.container.visibility = View.GONE
                binding.toggleDivider.visibility = View.GONE
            }
        }
    }

    private fun bindCategories(viewState: ViewState) {
        bindSelectedText(
            binding.sectionA.secondText,
            viewState.categoriesSelectedForFilter
        )
    }

    private fun bindSizes(viewState: ViewState) {
        bindSelectedText(binding.rangeSection.titleText, viewState.sizesSelectedForFilter)
        sizeConversionUnit = viewState.convertedSizeUnit
        // On SNEAKERS screens the subtitle combines the converted unit with the first character of
        // the selected size gender's enum name. For example, a constant named MEN contributes "M".
        // Other screen types show the plain size unit string.
        binding.rangeSection.subtitleText.text = when (viewState.filterScreenType) {
            FilterScreenType.SNEAKERS -> getString(
                FilterStrings.size_unit_extended,
                sizeConversionUnit,
                viewState.selectedSizeGender.name[0].toString()
            )
            else -> getString(FilterStrings.size_unit)
        }
    }

    private fun bindSortSection(viewState: ViewState) {
        // An empty sort list hides the title, the list and the divider together. A non-empty one
        // shows them, loads the data and then scrolls to the selected entry.
        val hasSort = viewState.sortOptionsData.isNotEmpty()
        if (hasSort) {
            binding.rangeMin.visibility = View.VISIBLE
            binding.rangeList.visibility = View.VISIBLE
            binding.rangeDivider.visibility = View.VISIBLE

            sortController.setData(viewState.sortOptionsData)
            handler.post { scrollSortToPosition(viewState, this) }
        } else {
            binding.rangeMin.visibility = View.GONE
            binding.rangeList.visibility = View.GONE
            binding.rangeDivider.visibility = View.GONE
        }
    }

    private fun bindGenders(viewState: ViewState) {
        // Despite its name this holds the full gender map; entries keyed Gender.NONE are dropped
        // before display. The list is always bound and scrolled, even when the map is empty.
        val hasGenders = viewState.genderOptionsData
        val filteredGenders =
            hasGenders
                .filter { gender -> gender.key != Gender.NONE }
                .toMap()

        genderController.setData(filteredGenders)
        handler.post { scrollGendersToPosition(viewState, this) }
    }

    private fun bindIcons(viewState: ViewState) {
        val hasTags = viewState.iconOptionsData.isNotEmpty()
        // The icons section is shown only when the "collection_slug" argument equals "mcq" and
        // there is at least one icon option; otherwise all three views are hidden and no data is
        // set.
        val isMcq = args.getString("collection_slug") == "mcq"
        val sectionVisible = isMcq && hasTags
        binding.tagTitle.visibility = if (sectionVisible) View.VISIBLE else View.GONE
        binding.tagList.visibility = if (sectionVisible) View.VISIBLE else View.GONE
        binding.tagDivider.visibility = if (sectionVisible) View.VISIBLE else View.GONE
        if (sectionVisible) {
            iconsController.setData(viewState.iconOptionsData)
            handler.post { scrollIconsToPosition(viewState, this) }
        }
    }

    private fun bindConditions(viewState: ViewState) {
        // Works like the sort section: an empty condition list hides its title, list and divider,
        // and a non-empty one shows and binds them.
        val hasConditions = viewState.conditionOptionsData.isNotEmpty()

        if (hasConditions) {
            binding.title.visibility = View.VISIBLE
            binding.filterList.visibility = View.VISIBLE
            binding.filterListDivider.visibility = View.VISIBLE

            conditionController.setData(viewState.conditionOptionsData)
            handler.post { scrollConditionsToPosition(viewState, this) }
        } else {
            binding.title.visibility = View.GONE
            binding.filterList.visibility = View.GONE
            binding.filterListDivider.visibility = View.GONE
        }
    }

    private fun bindShippingToggles(viewState: ViewState) {
        when (viewState.filterScreenType) {
            FilterScreenType.SNEAKERS -> {
                binding.rangeSwitch.isChecked = viewState.isUnderRetailChecked
            }
            // FASHION and COLLECTION relabel the shared switch row as seller shipping but still
            // bind it to the under-retail flag; SNEAKERS keeps the layout's label.
            FilterScreenType.FASHION, FilterScreenType.COLLECTION -> {
                binding.rangeMax.text = getString(FilterStrings.filter_use_seller_shipping)
                binding.rangeSwitch.isChecked = viewState.isUnderRetailChecked
            }
            else -> Unit
        }
    }

    private fun finishWithFilters(appliedFilters: AppliedFilters, isCancel: Boolean) {
        // Cancel still returns the filters, only with RESULT_CANCELED. They travel in a Bundle
        // under "appliedFilters" nested in the "FiltersBundle" extra. Nothing happens if the
        // controller is no longer attached to an activity.
        activity?.let {
            val returnIntent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("appliedFilters", appliedFilters)
            returnIntent.putExtra("FiltersBundle", bundle)
            val result = if (isCancel) Activity.RESULT_CANCELED else Activity.RESULT_OK
            it.setResult(result, returnIntent)
            it.finish()
        }
    }

    /**
     * A blank selection (empty or whitespace only) shows the placeholder string in the secondary
     * color; otherwise the selection text is shown in the base color.
     */
    private fun bindSelectedText(filterTitle: TextView, selectedFilters: String) {
        val unSelectedText = resources?.getString(FilterStrings.filter_select)
        val baseColorId = resources?.getColor(FilterColorIds.FIRST_ID)
        val secondaryColorId = resources?.getColor(FilterColorIds.SECOND_ID)

        when {
            selectedFilters.isNotBlank() -> {
                filterTitle.text = selectedFilters
                filterTitle.setTextColor(baseColorId!!)
            }
            else -> {
                filterTitle.text = unSelectedText
                filterTitle.setTextColor(secondaryColorId!!)
            }
        }
    }

    private fun restoreAppliedFilters(
        controller: MainPageController,
        appliedFilters: AppliedFilters
    ) {
        controller.intentSubject.onNext(Intent2.SetExistingFilters(appliedFilters))
    }

    private fun scrollListsToTop() {
        handler.post { resetScrollPositions(this) }
    }

    /**
     * Only the sort, gender and condition lists are reset; the icons list keeps its position.
     */
    private fun resetScrollPositions(controller: MainPageController) {
        controller.binding.rangeList.layoutManager?.scrollToPosition(0)
        controller.binding.optionsList.layoutManager?.scrollToPosition(0)
        controller.binding.filterList.layoutManager?.scrollToPosition(0)
    }

    private fun scrollSortToPosition(viewState: ViewState, controller: MainPageController) {
        // An index of -1 means nothing is selected, so the list keeps its current scroll position.
        // For example, an index of 3 scrolls row 3 into view.
        if (viewState.selectedSortIndex != -1) {
            controller.binding.rangeList.layoutManager
                ?.scrollToPosition(viewState.selectedSortIndex)
        }
    }

    private fun scrollGendersToPosition(viewState: ViewState, controller: MainPageController) {
        if (viewState.selectedGenderIndex != -1) {
            controller.binding.optionsList.layoutManager
                ?.scrollToPosition(viewState.selectedGenderIndex)
        }
    }

    private fun scrollConditionsToPosition(viewState: ViewState, controller: MainPageController) {
        if (viewState.selectedConditionIndex != -1) {
            controller.binding.filterList.layoutManager
                ?.scrollToPosition(viewState.selectedConditionIndex)
        }
    }

    private fun scrollIconsToPosition(viewState: ViewState, controller: MainPageController) {
        if (viewState.selectedIconIndex != -1) {
            controller.binding.tagList.layoutManager
                ?.scrollToPosition(viewState.selectedIconIndex)
        }
    }

    /**
     * Each open* method replaces the router root with a child screen rather than pushing it,
     * passing this controller so the child can call back through the listener methods.
     */
    private fun openBrandsScreen() {
        router.setRootWithSwapHandlers(BrandsFilterController.newInstance(self))
    }

    private fun openSizesScreen() {
        router.setRootWithSwapHandlers(SizeFilterFragment.newInstance(self, sizeConversionUnit))
    }

    private fun openCategoriesScreen() {
        router.setRootWithSwapHandlers(CategoriesFilterFragment.newInstance(self))
    }

    private fun openColorsScreen() {
        router.setRootWithSwapHandlers(ColorsFilterFragment.create(self))
    }

    private fun openDesignersScreen() {
        router.setRootWithSwapHandlers(DesignersFilterController.create(self))
    }

    private fun onApplyMenuClicked(item: MenuItem?, controller: MainPageController) {
        item?.let {
            controller.onOptionsItemSelected(item)
        }
    }

    private fun onShipToggle(controller: MainPageController, button: CompoundButton, z: Boolean) {
        controller.intentSubject.onNext(Intent2.UpdateUnderRetailOption(z))
    }

    private fun onSaleToggle(controller: MainPageController, button: CompoundButton, z: Boolean) {
        controller.intentSubject.onNext(Intent2.UpdateInstantShipOption(z))
    }

    private fun onShipRowClick(controller: MainPageController, v: View) {
        // The row click sends the opposite of the switch's current state. The switch itself
        // changes only when the next render applies the view model's new flag.
        val z = !controller.binding.enableSwitch.isChecked
        controller.intentSubject.onNext(Intent2.UpdateInstantShipOption(z))
    }

    private fun onSaleRowClick(controller: MainPageController, v: View) {
        val z = !controller.binding.rangeSwitch.isChecked
        controller.intentSubject.onNext(Intent2.UpdateUnderRetailOption(z))
    }

    companion object {
        /**
         * Request code sent with the credits activity in onSecondAction and matched again in
         * onActivityResult.
         */
        private const val INVITE_FRIENDS_CODE = 8172

        @JvmStatic
        fun newInstance(appliedFilters: AppliedFilters?, collectionSlug: String): Controller {
            val bundle = Bundle()
            bundle.putSerializable("applied_filters", appliedFilters)
            bundle.putString("collection_slug", collectionSlug)
            return MainPageController(bundle)
        }
    }
}

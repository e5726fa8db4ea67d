/*
 * Runs the search screen as a Conductor controller that turns user input into SearchIntent values
 * and draws each SearchViewState it gets back. Text changes, the Enter key and filter-button taps
 * become intent streams in createIntents. Those streams are merged with intentSubject, where the
 * epoxy, toggle, back-press and wants callbacks push their intents. render fills the three epoxy
 * controllers and sets view visibility, while onEvent hands one-off SearchState events to
 * coordinatorTarget or opens the filters activity. The contentLayout visibility is the shared
 * state that switches between suggestions mode and results mode. The binding, handler and lateinit
 * observers are only assigned in onViewCreated and its setup calls, so any code that touches them
 * needs that to have run first.
 */
package com.zenvavex.goat.search.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.GoatApplication
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.conductor.container.ChildRouterHost
import com.zenvavex.goat.conductor.extensions.setRootWithFadeHandlers
import com.zenvavex.goat.conductor.hideKeyboard
import com.zenvavex.goat.conductor.showKeyboard
import com.nortevan.utils.android.view.hideKeyboard
import com.zenvavex.goat.filters.ui.FiltersActivity
import com.zenvavex.goat.imageloading.createPreloader
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.mvi.BaseMviController
import com.zenvavex.goat.recyclerview.itemdecorations.GridDividerDecoration
import com.zenvavex.goat.recyclerview.itemdecorations.SpacingDecoration
import com.zenvavex.goat.search.SearchAttrs
import com.zenvavex.goat.search.SearchColors
import com.zenvavex.goat.search.SearchDimens
import com.zenvavex.goat.search.LayoutResources
import com.zenvavex.goat.search.SearchStrings
import com.zenvavex.goat.search.SearchStrings2
import com.zenvavex.goat.search.databinding.SearchFragmentBinding
import com.zenvavex.goat.search.di.DaggerSearchComponent
import com.zenvavex.goat.search.di.SearchComponent
import com.zenvavex.goat.search.domain.model.SearchProduct as SearchProduct2
import com.zenvavex.goat.search.domain.model.SearchType
import com.zenvavex.goat.search.presentation.QuickFilterSelection
import com.zenvavex.goat.search.presentation.SearchCoordinator
import com.zenvavex.goat.search.presentation.SearchIntent
import com.zenvavex.goat.search.presentation.SearchState
import com.zenvavex.goat.search.presentation.SearchViewModel
import com.zenvavex.goat.search.presentation.SearchViewState
import com.zenvavex.goat.search.ui.products.ProductClickListener
import com.zenvavex.goat.search.ui.products.ProductsEpoxyController
import com.zenvavex.goat.search.ui.quickfilter.epoxy.QuickFilterClickListener
import com.zenvavex.goat.search.ui.quickfilter.epoxy.QuickFiltersEpoxyController
import com.zenvavex.goat.search.ui.suggestions.SuggestionType
import com.zenvavex.goat.search.ui.suggestions.SuggestionsClickListener
import com.zenvavex.goat.search.ui.suggestions.SuggestionsEpoxyController
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.zenvavex.goat.view.ItemTouchFilter
import com.zenvavex.goat.wants.add.conductor.WantsAddController
import com.zenvavex.goat.wants.add.conductor.WantsAddListener
import com.zenvavex.goat.widget.EndlessScrollListener
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bumptech.glide.Glide
import com.bumptech.glide.util.FixedPreloadSizeProvider
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.AppliedFiltersFactory
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.keys
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the listener interfaces so the epoxy controllers, the coordinator layout's back
 * handling and WantsAddController call straight back into it. Most of those callbacks end by
 * pushing one intent into intentSubject.
 */
class SearchController2 :
    BaseMviController<SearchViewState, SearchIntent, SearchState>,
    QuickFilterClickListener,
    ProductClickListener,
    SuggestionsClickListener,
    SearchCoordinatorLayout.SearchBackHandler,
    WantsAddListener,
    ChildRouterHost {

    private lateinit var binding: SearchFragmentBinding
    /**
     * Set to true just before the text is changed from code, so the next text-change emission
     * hides suggestions instead of showing them. It is cleared after that one emission.
     * onSuggestionSelected and onBackPressed set it; onClearClicked and onCancelClicked do not.
     */
    private var skipNextTextChange = false
    private lateinit var handler: Handler
    /**
     * Read from args in onViewCreated. When true, the search hint is swapped, the field is
     * disabled through resetSearchHint, and a different background colour is applied.
     */
    private var fromPdp: Boolean = false
    /**
     * Only read from args when fromPdp is true; otherwise it stays null and resetSearchHint falls
     * back to the example string.
     */
    private var preAppliedHint: String? = null

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Each of these three observers is created in its setup method and registered on that list's
     * adapter. The same instance is unregistered in onDestroyView.
     */
    private lateinit var suggestionsObserver: ScrollToTopObserver
    private lateinit var quickFiltersObserver: ScrollToTopObserver
    private lateinit var productsObserver: ScrollToTopObserver
    /**
     * A PublishSubject only delivers to subscribers present at emission time, so intents pushed
     * before createIntents is subscribed are not replayed.
     */
    private val intentSubject = io.reactivex.subjects.PublishSubject.create<SearchIntent>()
    /**
     * Dereferences resources with !!, so it must first be touched while the controller has a
     * context; setupQuickFilters in onViewCreated is the first use.
     */
    private val quickFiltersController: QuickFiltersEpoxyController by lazy {
        QuickFiltersEpoxyController(this, resources!!)
    }
    private val productsController: ProductsEpoxyController by lazy {
        ProductsEpoxyController(this)
    }
    private val suggestionsController: SuggestionsEpoxyController by lazy {
        // setFilterDuplicates(true) makes Epoxy drop models whose ids repeat instead of failing on
        // them.
        SuggestionsEpoxyController(activity!!, this).apply { setFilterDuplicates(true) }
    }

    private val searchLayoutRes = LayoutResources.search

    /**
     * Built on first use from the application config, the user and wants repo components, and
     * three values read back from args. EXTRA_SEARCH_IS_FASHION_SELECTED is only written when
     * non-null, so getBoolean yields false when the caller passed null. coordinatorTarget is
     * resolved at that moment and passed into the component.
     */
    private val component: SearchComponent by lazy {
        val goatAppConfig = (activity!!.application as GoatApplication).appConfig
        val appComponent = AppHost.getComponent()
        DaggerSearchComponent.createFactory().create(
            goatAppConfig,
            appComponent.toUserRepoComponent(),
            appComponent.wantsRepoComponent(),
            args.getSerializable("EXTRA_SEARCH_PREAPPLIED_FILTERS") as
                AppliedFilters?,
            args.getString("EXTRA_SEARCH_PREAPPLIED_QUERY"),
            args.getBoolean("EXTRA_SEARCH_IS_FASHION_SELECTED"),
            coordinatorTarget
        )
    }
    /**
     * Only the public coordinator constructor assigns this. coordinatorTarget reads it only when
     * targetController is not a SearchCoordinator.
     */
    private lateinit var coordinator: SearchCoordinator
    companion object {
        /**
         * The generic bound forces the coordinator to be both a Controller and a
         * SearchCoordinator. The private constructor can then store it as targetController instead
         * of in the lateinit coordinator field.
         */
        fun <T> create(
            preAppliedQuery: String? = null,
            preAppliedFilters: AppliedFilters? = null,
            isFashionSelected: Boolean? = null,
            fromPdpScreen: Boolean = false,
            preAppliedFiltersHint: String? = null,
            coordinatorController: T
        ) where T : Controller, T : SearchCoordinator = SearchController2(
            coordinatorController,
            preAppliedQuery,
            preAppliedFilters,
            isFashionSelected,
            fromPdpScreen,
            preAppliedFiltersHint
        )
    }

    constructor() : super()
    /**
     * Every argument-taking constructor delegates here, so all launch options live in args under
     * the EXTRA_SEARCH_* keys.
     */
    private constructor(args: Bundle) : super(args)
    constructor(
        preAppliedQuery: String?,
        preAppliedFilters: AppliedFilters?,
        isFashionSelected: Boolean?,
        fromPdpScreen: Boolean,
        preAppliedFiltersHint: String?,
        coordinator: SearchCoordinator
    ) : this(
        Bundle().apply {
            putString("EXTRA_SEARCH_PREAPPLIED_QUERY", preAppliedQuery)
            putSerializable("EXTRA_SEARCH_PREAPPLIED_FILTERS", preAppliedFilters)
            putString("EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT", preAppliedFiltersHint)
            // A null isFashionSelected leaves the key absent rather than storing false.
            isFashionSelected?.let {
                putBoolean("EXTRA_SEARCH_IS_FASHION_SELECTED", it)
            }
            putBoolean("EXTRA_SEARCH_FROM_PDP", fromPdpScreen)
        }
    ) {
        this.coordinator = coordinator
    }

    private constructor(
        searchCoordinator: Controller,
        preAppliedQuery: String?,
        preAppliedFilters: AppliedFilters?,
        isFashionSelected: Boolean?,
        fromPdpScreen: Boolean,
        preAppliedFiltersHint: String?
    ) : this(
        Bundle().apply {
            putString("EXTRA_SEARCH_PREAPPLIED_QUERY", preAppliedQuery)
            putSerializable("EXTRA_SEARCH_PREAPPLIED_FILTERS", preAppliedFilters)
            putString("EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT", preAppliedFiltersHint)
            isFashionSelected?.let {
                putBoolean("EXTRA_SEARCH_IS_FASHION_SELECTED", it)
            }
            putBoolean("EXTRA_SEARCH_FROM_PDP", fromPdpScreen)
        }
    ) {
        targetController = searchCoordinator
    }

    /**
     * Child controllers are hosted in refreshContainer. openProductDetails sets WantsAddController
     * as its root.
     */
    override val childRouter: Router get() =
        getChildRouter(binding.refreshContainer).setPopsLastView(true)

    /**
     * The factory receives the component, so the view model shares the dependencies built from
     * this controller's args.
     */
    override val viewModel get() = getViewModelProvider(SearchViewModel.Factory(component))
        .get(SearchViewModel::class.java)

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Injection happens on attach, so featureFlagManager is only usable from onAttach onward;
        // onFashionToggled depends on it.
        component.inject(this)
    }

    override fun onDestroyView(view: View) {
        // Unregisters the observers before the base class tears down the view, while binding still
        // points at these lists.
        binding.filtersList.adapter?.unregisterAdapterDataObserver(quickFiltersObserver)
        binding.suggestionsList.adapter?.unregisterAdapterDataObserver(suggestionsObserver)
        binding.resultsList.adapter?.unregisterAdapterDataObserver(productsObserver)
        super.onDestroyView(view)
    }

    /**
     * Four streams are merged: debounced typing, Enter submits, throttled filter taps and the
     * callback-driven intentSubject.
     */
    override fun createIntents(): Observable<SearchIntent> {
        val searchText = binding.searchInput.textChanges()
            .skipInitialValue()
        // doOnNext runs on every keystroke, before debounce, so suggestions, the clear button and
        // the text style react at once. The Search intent only goes out after 400 ms of quiet.
        // Typing "dunk" quickly sends one Search("dunk"), and "  dunk " is trimmed to "dunk".
        val searchChanges = searchText
            .doOnNext { query ->
                if (skipNextTextChange) {
                    hideSuggestions()
                } else {
                    showSuggestions()
                }
                skipNextTextChange = false
                binding.clearButton.visibility =
                    if (query.isNotEmpty()) View.VISIBLE else View.INVISIBLE

                // The text appearance depends on whether the query has non-blank content, not on
                // whether it is empty.
                binding.searchInput.setTextAppearance(if (query.isNotBlank()) SearchStrings2.searchStringFirst else SearchStrings2.searchStringSecond)
            }
            .debounce(400, TimeUnit.MILLISECONDS)
            .map { query -> SearchIntent.Search(query.trim().toString()) }
        // Only ACTION_UP of Enter passes the filter, so one key press submits once rather than on
        // both down and up.
        val textViewKeyChanges = binding.searchInput.keys { event ->
            event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
        }
        val searchSubmits = textViewKeyChanges
            .doOnNext {
                hideKeyboard()
                hideSuggestions()
            }
            .map {
                // Blank or whitespace-only text submits with NO_OP. Non-blank text uses OTHER, and
                // the untrimmed text is sent in both cases.
                val doTextsearch = binding.searchInput.text?.isNotBlank() == true
                val searchType = if (doTextsearch)SearchType.OTHER else SearchType.NO_OP
                SearchIntent.SubmitSearch(binding.searchInput.text.toString(), searchType, isFashionToggleChecked())
            }
        // throttleFirst passes the first tap and drops any others within one second, so a double
        // tap opens filters once.
        val showFiltersIntent = binding.subtitleView.clicks()
            .map<SearchIntent> { SearchIntent.FilterButtonClicked }
            .throttleFirst(1, TimeUnit.SECONDS)

        return Observable.mergeArray(
            intentSubject,
            searchChanges,
            searchSubmits,
            showFiltersIntent
        )
    }

    override fun onQuickFilterSelected(quickFilterSelection: QuickFilterSelection) {
        intentSubject.onNext(SearchIntent.QuickFilterClick(quickFilterSelection))
    }

    override fun onProductClick(product: SearchProduct2, ordinal: Int, productImage: View) {
        // Sends the adapter's item count at click time together with the product's ordinal.
        val currentProductsSize = productsController.adapter.itemCount
        intentSubject.onNext(
            SearchIntent.ProductClicked(
                product,
                ordinal,
                currentProductsSize,
                productImage
            )
        )
    }

    override fun onTrendingProductClick(product: SearchProduct2, ordinal: Int, productImage: View) {
        val currentDisplayedText = binding.searchInput.text.toString()
        // Trending clicks also carry whatever text is in the field at that moment.
        intentSubject.onNext(SearchIntent.TrendingProductClicked(product, ordinal, productImage, currentDisplayedText))
    }

    override fun onHeaderClick() {
        hideKeyboard()
        hideSuggestions()
        intentSubject.onNext(
            SearchIntent.SubmitSearch(
                binding.searchInput.text.toString(),
                SearchType.OTHER,
                isFashionToggleChecked()
            )
        )
    }

    override fun onSuggestionSelected(value: String, suggestionType: SuggestionType) {
        hideKeyboard()
        // The flag is set before setText so the text change this causes hides suggestions. The
        // progress bar is shown straight away, before any state comes back.
        skipNextTextChange = true
        binding.searchInput.setText(value)
        binding.progressBar.visibility = View.VISIBLE
        intentSubject.onNext(
            SearchIntent.SubmitSearch(
                binding.searchInput.text.toString(),
                when (suggestionType) {
                    SuggestionType.RECENT -> SearchType.RECENT
                    SuggestionType.POPULAR -> SearchType.POPULAR
                },
                isFashionToggleChecked()
            )
        )
    }

    /**
     * Quick filters are hidden only when fashion is chosen and the FashionQuickFilters flag is
     * disabled. Otherwise they are shown again, but only if they were GONE. The toggle intent is
     * sent in both cases.
     */
    fun onFashionToggled(isFashionClicked: Boolean) {
        if (isFashionClicked &&
            featureFlagManager.isFeatureFlagDisabled(GoatFeatureFlag.FashionQuickFilters)) {
            hideQuickFilters()
        } else {
            if (binding.filtersList.visibility == View.GONE) {
                showQuickFilters()
            }
        }
        intentSubject.onNext(SearchIntent.SneakersFashionToggleClicked(isFashionClicked))
    }

    override val layoutRes get() = searchLayoutRes

    /**
     * Prefers targetController, which the create factory sets, and falls back to the coordinator
     * passed to the public constructor.
     */
    private val coordinatorTarget: SearchCoordinator
        get() = targetController as? SearchCoordinator ?: coordinator

    /**
     * Every state is applied in full: suggestions, quick filters, loading and refreshing flags,
     * products, the toggle and the filter label are all reset from viewState.
     */
    override fun render(viewState: SearchViewState) {
        Timber.d("render: $viewState")

        suggestionsController.setData(viewState.searchSuggestions)
        quickFiltersController.setData(viewState)
        binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        binding.swipeRefresh.isRefreshing = viewState.isRefreshing
        renderProducts(viewState)
        // The toggle selection follows viewState.hasSuggestions. Its count callback routes back
        // into onFashionToggled.
        binding.fashionToggle.setToggleSelection(viewState.hasSuggestions)
        updateFilterButton(viewState.filterCount)
        binding.fashionToggle.showCounts(viewState.searchSuggestions.sneakersCount,
            viewState.searchSuggestions.fashionCount,
            viewState.searchSuggestions.query)    { isChecked -> onFashionToggled(isChecked) }
    }

    /**
     * When hasSuggestions is true, the empty check uses fashionProducts instead of products. The
     * empty title appears only when that list is empty and the state is idle.
     */
    private fun renderProducts(viewState: SearchViewState) {
        productsController.setData(viewState)
        val products =
            if (viewState.hasSuggestions) viewState.fashionProducts else viewState.products
        binding.emptyTitleView.visibility =
            if (products.isEmpty() && viewState.isIdle) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Missing Algolia fields become empty strings before reaching the coordinator. Idle and any
     * other event are ignored.
     */
    override fun onEvent(event: SearchState) {
        when (event) {
            is SearchState.ShowError -> showError(event.throwable)
            is SearchState.ViewProduct -> coordinatorTarget.openProductDetails(
                event.slug,
                event.imageUrl,
                event.productImage,
                event.algoliaIndex ?: "",
                event.algoliaObjectId ?: "",
                event.algoliaQueryId ?: "",
                event.shouldViewUsed,
                event.shoeCondition
            )
            is SearchState.OpenFilters -> openFilters(event.filters, event.isFashionSelected)
            is SearchState.ShowWantCreationScreen -> openProductDetails(event.productId, event.productSlug)
            is SearchState.SetPreAppliedQuery -> setQueryText(event.query)
            SearchState.Idle -> Unit
            else -> Unit
        }
    }

    private fun showError(error: Throwable) {
        setError(error, this)
    }

    /**
     * Uses request code 0, which onActivityResult matches to read back the chosen filters. The
     * screen type follows the event's fashion flag.
     */
    private fun openFilters(appliedFilters: AppliedFilters, isFashionSelected: Boolean) {
        activity?.let {
            startActivityForResult(
                FiltersActivity.createIntent(
                    it,
                    appliedFilters,
                    if (isFashionSelected) FilterScreenType.FASHION else FilterScreenType.SNEAKERS,
                    null
                ),
                0
            )
            it.overridePendingTransition(
                SearchAttrs.searchAttrFirst,
                SearchAttrs.searchAttrSecond
            )
        }
    }

    /**
     * Only RESULT_OK is handled. For code 0, a missing bundle or appliedFilters entry falls back
     * to a fresh AppliedFilters for the toggle's current screen type, and the app bar is expanded
     * first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the filters screen
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            val bundle = data?.getBundleExtra("FiltersBundle")
            val appliedFilters = bundle?.getSerializable("appliedFilters") as AppliedFilters?
            binding.appBar.setExpanded(true, true)
            intentSubject.onNext(
                SearchIntent.AppliedFiltersReceived(
                    appliedFilters ?: AppliedFiltersFactory.create(
                        filterScreenType = if (isFashionToggleChecked())
                            FilterScreenType.FASHION
                        else
                            FilterScreenType.SNEAKERS
                    ), false
                )
            )
        }
        // An OK result for request code 1707 resends Init.
        if (resultCode == Activity.RESULT_OK && requestCode == 1707) {
            intentSubject.onNext(SearchIntent.Init)
        }
    }

    /**
     * Tells the coordinator to open the product, then shows WantsAddController in the child router
     * with this controller as its listener. Its result comes back through onProductAddedToWants.
     */
    private fun openProductDetails(productId: Int, productSlug: String) {
        coordinatorTarget.openProduct(productId, productSlug)
        childRouter.setRootWithFadeHandlers(
            WantsAddController.create(productSlug, productId, this)
        )
    }

    /**
     * Reloads with Init only when the wants status changed. The coordinator goes back either way.
     */
    override fun onProductAddedToWants(isWantsStatusChanged: Boolean) {
        if(isWantsStatusChanged) intentSubject.onNext(SearchIntent.Init)
        coordinatorTarget.goBack()
    }

    /**
     * A count of 3 gives the filter label followed by " (3)"; zero or below shows the bare label.
     */
    private fun updateFilterButton(filterCount: Int) {
        if (filterCount > 0) {
            binding.subtitleView.text = "${getString(SearchStrings.filter_button)} ($filterCount)"
        } else {
            binding.subtitleView.text = getString(SearchStrings.filter_button)
        }
    }

    /**
     * While suggestions are showing, Back clears the query instead of leaving. The flag makes the
     * resulting text change hide suggestions, then an empty NO_OP submit follows. Otherwise Back
     * goes to the activity.
     */
    override fun onBackPressed() {
        if (binding.contentLayout.visibility == View.VISIBLE) {
            skipNextTextChange = true
            binding.searchInput.setText("")
            emitQueryChanged()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * The empty query with NO_OP is the shared way to reset the search from the clear, cancel and
     * back paths.
     */
    private fun emitQueryChanged() {
        intentSubject.onNext(SearchIntent.SubmitSearch("", SearchType.NO_OP, isFashionToggleChecked()))
    }

    /**
     * The skip flag is not set here, so clearing the text leaves suggestions showing. Focus and
     * the keyboard are then given to the field.
     */
    private fun onClearClicked(view: View) {
        with(binding.searchInput) {
            requestFocus()
            setText("")
        }
        emitQueryChanged()
        showKeyboard()
    }

    private fun setQueryText(query: String) {
        binding.searchInput.setText(query)
        hideSuggestions()
    }

    private fun onRefreshRequested() {
        intentSubject.onNext(SearchIntent.RefreshSearch)
    }

    /**
     * Gaining focus sends SearchCleared and opens suggestions. In the fromPdp case the hint
     * switches to the example text while focused and is restored by resetSearchHint on blur.
     */
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (fromPdp) {
                binding.searchInput.hint = getString(SearchStrings.search_example)
            }
            intentSubject.onNext(SearchIntent.SearchCleared)
            showSuggestions()
        } else {
            if (fromPdp) {
                resetSearchHint()
            }
        }
    }

    /**
     * Guarded by contentLayout visibility, so repeat calls do nothing. It swaps title for
     * subtitle, anchors the field's end to the subtitle, and moves focus to coordinatorLayout.
     */
    fun hideSuggestions() {
        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.contentLayout.visibility = View.INVISIBLE
            binding.titleView.visibility = View.INVISIBLE
            anchorSearchFieldTo(binding.subtitleView)
            binding.subtitleView.visibility = View.VISIBLE
            binding.coordinatorLayout.requestFocus()
        }
    }

    /**
     * The scroll to position 0 is posted to the handler so it runs after the visibility change, on
     * a later main-loop pass. The method mirrors hideSuggestions and also does nothing when
     * suggestions are already visible.
     */
    private fun showSuggestions() {
        if (binding.contentLayout.visibility == View.INVISIBLE) {
            handler.post {
                binding.suggestionsList.layoutManager?.scrollToPosition(0)
            }
            binding.contentLayout.visibility = View.VISIBLE
            binding.subtitleView.visibility = View.INVISIBLE
            anchorSearchFieldTo(binding.titleView)
            binding.titleView.visibility = View.VISIBLE
        }
    }

    /**
     * Adds 10 dp spacing between quick-filter items and expands the app bar once the list is set
     * up.
     */
    private fun setupQuickFilters() {
        with(binding.filtersList) {
            adapter = quickFiltersController.adapter
            quickFiltersObserver = ScrollToTopObserver(binding.filtersList)
            adapter?.registerAdapterDataObserver(quickFiltersObserver)
            addItemDecoration(SpacingDecoration(10.dpToPx))
        }
        binding.appBar.setExpanded(true)
    }

    /**
     * With quick filters gone, the bottom padding is removed and replaced by a top margin of
     * quick_filters_offset. The behavior is cleared, so the results no longer use the
     * scrolling-view layout under the app bar.
     */
    private fun hideQuickFilters() {
        binding.filtersList.visibility = View.GONE
        binding.resultsLayout.setPadding(binding.resultsLayout.paddingLeft, binding.resultsLayout.paddingTop, binding.resultsLayout.paddingRight, 0)
        val layoutParams = binding.resultsLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = resources?.getDimensionPixelSize(SearchDimens.quick_filters_offset) ?: 0
        binding.resultsLayout.layoutParams = layoutParams
        layoutParams.behavior = null
    }

    /**
     * Reverses hideQuickFilters: the offset becomes bottom padding, the top margin returns to 0,
     * and ScrollingViewBehavior again places the results below the AppBarLayout.
     */
    private fun showQuickFilters() {
        binding.filtersList.visibility = View.VISIBLE
        binding.resultsLayout.setPadding(
            binding.resultsLayout.paddingLeft,
            binding.resultsLayout.paddingTop,
            binding.resultsLayout.paddingRight,
            resources?.getDimensionPixelSize(SearchDimens.quick_filters_offset) ?: 0
        )
        val layoutParams = binding.resultsLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = 0
        binding.resultsLayout.layoutParams = layoutParams
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
    }

    /**
     * Reads the toggle's current state at call time; every submit and the filters fallback use it.
     */
    private fun isFashionToggleChecked() = binding.fashionToggle.isFashionSelected

    private fun setupSuggestions() {
        with(binding.suggestionsList) {
            adapter = suggestionsController.adapter
            suggestionsObserver = ScrollToTopObserver(binding.suggestionsList)
            adapter?.registerAdapterDataObserver(suggestionsObserver)
        }
        // Dragging the suggestions list hides the keyboard through both the controller and the
        // coordinator layout.
        binding.suggestionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                    binding.coordinatorLayout.hideKeyboard()
                }
            }
        })
    }

    /**
     * Applies the fromPdp hint before the listeners are attached, so setting it up does not run
     * through onSearchFocusChanged.
     */
    private fun setupSearchField() {
        if (fromPdp) {
            resetSearchHint()
        }
        binding.searchInput.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
        binding.clearButton.setOnClickListener { onClearClicked(it) }
    }

    /**
     * Writes the same params object back to layoutParams so the new end constraint is applied on
     * the next layout.
     */
    private fun anchorSearchFieldTo(anchor: View) {
        with(binding.searchInput.layoutParams as ConstraintLayout.LayoutParams) {
            endToStart = anchor.id
            binding.searchInput.layoutParams = this
        }
    }

    /**
     * The title view is wired as the cancel control for suggestions mode; the subtitle shows the
     * filter label.
     */
    private fun setupFilterButton() {
        binding.subtitleView.text = getString(SearchStrings.filter_button)
        binding.titleView.setOnClickListener { onCancelClicked(it) }
    }

    /**
     * The setText call runs through the text-change handling, which shows suggestions, so
     * hideSuggestions is called last to leave them hidden.
     */
    private fun onCancelClicked(view: View) {
        hideKeyboard()
        binding.searchInput.setText("")
        emitQueryChanged()
        hideSuggestions()
    }

    /**
     * Uses the pre-applied hint when there is one, else the example text. It also disables the
     * search field.
     */
    private fun resetSearchHint() {
        binding.searchInput.hint = preAppliedHint ?: getString(
            SearchStrings.search_example
        )
        binding.searchInput.isEnabled = false
    }

    /**
     * Casts the layout manager to GridLayoutManager, so it must be built after setupProductsList
     * assigns one.
     */
    inner class PaginationListener(
        layoutManager: RecyclerView.LayoutManager?
    ) : EndlessScrollListener(layoutManager as GridLayoutManager) {

        /**
         * Each load-more callback sends Retry, whatever the page and item count.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            intentSubject.onNext(SearchIntent.Retry)
        }
    }

    /**
     * A two-column grid with dividers, Glide preloading at fixed image sizes, pagination, and a
     * drag listener that drops the keyboard and focus.
     */
    private fun setupProductsList() {
        with(binding.resultsList) {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = productsController.adapter
            productsObserver = ScrollToTopObserver(binding.resultsList)
            adapter?.registerAdapterDataObserver(productsObserver)
            addItemDecoration(
                GridDividerDecoration(
                    resources.getDimension(SearchDimens.list_grid_divider_size).toInt(),
                    color = ContextCompat.getColor(context, com.zenvavex.goat.R.color.grid_divider)
                )
            )
            // Preloading requests images at these fixed dimensions rather than measuring each
            // item.
            val imageWidth = resources.getDimensionPixelSize(SearchDimens.search_grid_image_size)
            val imageHeight = resources.getDimensionPixelSize(SearchDimens.search_preloader)
            addOnScrollListener(
                createPreloader(Glide.with(this), productsController, FixedPreloadSizeProvider(imageWidth, imageHeight))
            )
            addOnScrollListener(PaginationListener(layoutManager))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                        binding.coordinatorLayout.requestFocus()
                    }
                }
            })
            addOnItemTouchListener(ItemTouchFilter)
        }
    }

    /**
     * binding is assigned first because every later step uses it. fromPdp and preAppliedHint are
     * read before setupSearchField and applyBackgroundColor check them, and handler is created
     * before showSuggestions can post to it. Filters on the coordinator are cleared last.
     */
    override fun onViewCreated(view: View) {
        binding = SearchFragmentBinding.bind(view)
        fromPdp = args.getBoolean("EXTRA_SEARCH_FROM_PDP", false)
        if (fromPdp) {
            preAppliedHint = args.getString("EXTRA_SEARCH_PREAPPLIED_FILTERS_HINT")
        }
        handler = Handler()
        binding.coordinatorLayout.searchBackHandler = this
        applyBackgroundColor()
        setupSearchField()
        setupFilterButton()
        setupQuickFilters()
        setupProductsList()
        setupSuggestions()
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.coordinatorLayout.hideKeyboard()
        coordinatorTarget.clearFilters()
    }

    /**
     * Only the fromPdp screen gets the alternate background; otherwise the layout's own background
     * stays.
     */
    private fun applyBackgroundColor() {
        if (fromPdp) {
            binding.coordinatorLayout.setBackgroundColor(ContextCompat.getColor(activity!!, SearchColors.searchColorSecond))
        }
    }
}

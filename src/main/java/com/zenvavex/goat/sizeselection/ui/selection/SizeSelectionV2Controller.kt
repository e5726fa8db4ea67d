/*
 * Drives a size picker made of four horizontal snapping lists (category, brand, country, size)
 * that a presenter feeds through render. When a list settles, its SnapPositionTracker pushes an
 * intent into one shared PublishSubject, and each intent method filters that subject by type.
 * Choosing an earlier list snaps every later list back to its blank leading item. The selected
 * values are read from each tracker's position minus one. Reset and save intents come straight
 * from button clicks and read the same selection getters.
 */
package com.zenvavex.goat.sizeselection.ui.selection

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.conductor.MviController
import com.zenvavex.goat.inject.NoSuchInjectorException
import com.zenvavex.goat.sizeselection.R
import com.zenvavex.goat.sizeselection.SizeComponent
import com.zenvavex.goat.sizeselection.databinding.ControllerSizeSelectionV2Binding
import com.zenvavex.goat.sizeselection.domain.SizeDetail
import com.zenvavex.goat.sizeselection.ui.selection.epoxy.DetailSelectionListener
import com.zenvavex.goat.sizeselection.ui.selection.epoxy.SizeDetailEpoxyController
import com.nortevan.snap.SnapPositionTracker
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import kotlin.math.abs

class SizeSelectionV2Controller : MviController<SizeSelectionView, SizeSelectionPresenter>(), SizeSelectionView,
        DetailSelectionListener {

    override val layoutRes: Int = R.layout.controller_size_selection_v2

    override val pageTitle get() = getString(R.string.your_size)

    private lateinit var binding: ControllerSizeSelectionV2Binding

    /**
     * Main-thread handler used only to post the pre-scroll, so it runs after the current
     * main-thread work instead of inside render.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * All four snap trackers publish into this subject. A PublishSubject only reaches current
     * subscribers, so snaps made before the presenter subscribes are dropped.
     */
    private val subject = io.reactivex.subjects.PublishSubject.create<SizeSelectionView.Intent>()

    /**
     * Each epoxy controller gets a header detail with a null value plus this controller as the
     * click listener; the lists are built on first use.
     */
    private val categoryEpoxyController: SizeDetailEpoxyController by lazy {
        SizeDetailEpoxyController(
                SizeDetail.Category(getString(R.string.category), null),
                this
        )
    }
    private val categorySnapHelper = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            // The value sent is read from the tracker's current position at the moment of the
            // snap, not from the position argument.
            subject.onNext(SizeSelectionView.Intent.CategorySelection(selectedCategory))
        }
    }

    private val brandEpoxyController: SizeDetailEpoxyController by lazy {
        SizeDetailEpoxyController(
                SizeDetail.Brand(getString(R.string.brand), null),
                this
        )
    }
    private val brandSnapHelper = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            subject.onNext(SizeSelectionView.Intent.BrandSelection(selectedBrand))
        }
    }

    private val countriesEpoxyController: SizeDetailEpoxyController by lazy {
        SizeDetailEpoxyController(
                SizeDetail.Country(getString(R.string.country), null),
                this
        )
    }
    private val countriesSnapHelper = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            // The country intent also carries the current category and brand selections.
            subject.onNext(SizeSelectionView.Intent.CountrySelection(selectedCategory, selectedBrand, selectedCountry))
        }
    }

    private val sizesEpoxyController: SizeDetailEpoxyController by lazy {
        SizeDetailEpoxyController(
                SizeDetail.Size(getString(R.string.size), null),
                this
        )
    }
    private val sizesSnapHelper = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            subject.onNext(SizeSelectionView.Intent.SizeSelection(selectedSize))
        }
    }

    override fun createPresenter(): SizeSelectionPresenter {
        // Throws if the controller is not attached to an activity.
        val context = activity!!
        val systemService = context.getSystemService(SizeComponent::class.java.name)
        // The size component must be exposed as a system service under its class name, or an
        // injector exception is thrown.
        if (systemService !is SizeComponent) {
            throw NoSuchInjectorException(
                    "Attempted to acquire injector for type " + SizeComponent::class.java.name +
                            " but actual type was " + systemService!!.javaClass.simpleName +
                            ". Context: " + context.javaClass.name
            )
        }
        return systemService.sizeSelectionPresenter()
    }

    private fun preScrollToSelections(
            initialCategoryPosition: Int,
            initialBrandPosition: Int,
            initialCountryPosition: Int,
            initialSizePosition: Int
    ) {
        // All four lists are shifted by one because their first item is blank. A list whose target
        // neighbour is not laid out yet is left where it is.
        handler.post {
            // Accommodate for blank item at start, offset positions by 1
            snapToPosition(
                    initialCategoryPosition + 1,
                    binding.sizeSelectionCategoryRecyclerView,
                    categorySnapHelper
            )
            snapToPosition(
                    initialBrandPosition + 1,
                    binding.sizeSelectionBrandRecyclerView,
                    brandSnapHelper
            )
            snapToPosition(
                    initialCountryPosition + 1,
                    binding.sizeSelectionCountriesRecyclerView,
                    countriesSnapHelper
            )
            snapToPosition(
                    initialSizePosition + 1,
                    binding.sizeSelectionSizeRecyclerView,
                    sizesSnapHelper
            )
        }
    }

    /**
     * Position 0 is the blank item, so after these helpers the matching selection getter returns
     * null.
     */
    private fun snapBrandsToStart() =
            snapToPosition(0, binding.sizeSelectionBrandRecyclerView, brandSnapHelper)

    private fun snapCategoriesToStart() =
            snapToPosition(0, binding.sizeSelectionCategoryRecyclerView, categorySnapHelper)

    private fun snapCountriesToStart() =
            snapToPosition(0, binding.sizeSelectionCountriesRecyclerView, countriesSnapHelper)

    private fun snapSizesToStart() =
            snapToPosition(0, binding.sizeSelectionSizeRecyclerView, sizesSnapHelper)

    private fun snapToPosition(
            position: Int,
            recyclerView: RecyclerView,
            snapHelper: SnapPositionTracker,
            smooth: Boolean = false
    ) {
        // The tracker's recorded position is the starting point; nothing moves when it already
        // equals the target.
        val currentPosition = snapHelper.currentPosition
        if (currentPosition == position) {
            return
        }

        // Determine which index of which child to analyze
        val childIndex = if (position < currentPosition) currentPosition - 1 else currentPosition + 1

        // Get the first view that is attached to the adapter AND not at the starting position
        val layoutManager = recyclerView.layoutManager ?: return
        // The neighbour must be laid out by the layout manager, otherwise the call silently does
        // nothing.
        val view = layoutManager.findViewByPosition(childIndex) ?: return

        // Moving will always need to offset by one child's width from the snapHelper
        val distanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(layoutManager, view) ?: return
        // One neighbour's snap distance is taken as one item step and scaled by the number of
        // steps. For example, 120 px per step times |6 - 3| gives 360 px. This relies on equal
        // item widths, and moving backward yields a negative distance.
        val distanceToScroll = distanceToFinalSnap[0] * abs(position - currentPosition)

        // Only the instant path writes currentPosition here, so the selection getters see the new
        // value at once.
        if (smooth) {
            recyclerView.smoothScrollBy(distanceToScroll, distanceToFinalSnap[1])
        } else {
            recyclerView.scrollBy(distanceToScroll, distanceToFinalSnap[1])
            snapHelper.currentPosition = position
        }
    }

    override fun onViewCreated(view: View) {
        // The binding must be set before any intent method that reads buttons is called.
        binding = ControllerSizeSelectionV2Binding.bind(view)

        binding.sizeSelectionResetButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // A single padding decorator instance is shared by all four lists.
        val horizontalPaddingDecorator = SizeHorizontalPaddingDecorator(applicationContext!!)

        binding.sizeSelectionCategoryRecyclerView.apply {
            addItemDecoration(horizontalPaddingDecorator)
            // While the category list is dragged, the transparent overlays over the three lists
            // below it become visible, and they are hidden again when it goes idle.
            addOnScrollListener(
                    DisablingScrollListener.create(
                            binding.sizeSelectionBrandTransparentOverlay,
                            binding.sizeSelectionCountriesTransparentOverlay,
                            binding.sizeSelectionSizeTransparentOverlay
                    )
            )
            adapter = categoryEpoxyController.adapter
            categorySnapHelper.attachToRecyclerView(this)
            // Item animations are turned off for every list.
            itemAnimator = null
            isEnabled = false
        }

        binding.sizeSelectionBrandRecyclerView.apply {
            addItemDecoration(horizontalPaddingDecorator)
            addOnScrollListener(
                    DisablingScrollListener.create(
                            binding.sizeSelectionCountriesTransparentOverlay,
                            binding.sizeSelectionSizeTransparentOverlay
                    )
            )
            adapter = brandEpoxyController.adapter
            brandSnapHelper.attachToRecyclerView(this)
            itemAnimator = null
        }

        binding.sizeSelectionCountriesRecyclerView.apply {
            addItemDecoration(horizontalPaddingDecorator)
            addOnScrollListener(
                    DisablingScrollListener.create(
                            binding.sizeSelectionSizeTransparentOverlay
                    )
            )
            adapter = countriesEpoxyController.adapter
            countriesSnapHelper.attachToRecyclerView(this)
            itemAnimator = null
        }

        binding.sizeSelectionSizeRecyclerView.apply {
            addItemDecoration(horizontalPaddingDecorator)
            adapter = sizesEpoxyController.adapter
            sizesSnapHelper.attachToRecyclerView(this)
            itemAnimator = null
        }
    }

    /**
     * Only error events are handled here.
     */
    override fun onNavigationEvent(event: SizeSelectionView.Event) {
        when (event) {
            is SizeSelectionView.Event.Error -> setError(event.error, this)
        }
    }

    /**
     * Each intent method returns a new type-filtered view over the shared subject.
     */
    override fun sizeSelectionIntent(): Observable<SizeSelectionView.Intent.SizeSelection> {
        return subject.ofType(SizeSelectionView.Intent.SizeSelection::class.java)
    }

    /**
     * Before the presenter sees a new category, brand, country and size snap back to the blank
     * item, so stale selections are not read later.
     */
    override fun categorySelectionIntent(): Observable<SizeSelectionView.Intent.CategorySelection> {
        return subject.ofType(SizeSelectionView.Intent.CategorySelection::class.java)
                .doOnNext {
                    snapBrandsToStart()
                    snapCountriesToStart()
                    snapSizesToStart()
                }
    }

    /**
     * A brand change resets only the country and size lists.
     */
    override fun brandSelectionIntent(): Observable<SizeSelectionView.Intent.BrandSelection> {
        return subject.ofType(SizeSelectionView.Intent.BrandSelection::class.java)
                .doOnNext {
                    snapCountriesToStart()
                    snapSizesToStart()
                }
    }

    /**
     * A country change resets only the size list.
     */
    override fun countrySelectionIntent(): Observable<SizeSelectionView.Intent.CountrySelection> {
        return subject.ofType(SizeSelectionView.Intent.CountrySelection::class.java)
                .doOnNext { snapSizesToStart() }
    }

    override fun resetIntent(): Observable<SizeSelectionView.Intent.Reset> {
        // A reset click first snaps all four lists to the blank item, then emits the reset intent.
        return binding.sizeSelectionResetButton.clicks()
                .doOnNext {
                    snapCategoriesToStart()
                    snapBrandsToStart()
                    snapCountriesToStart()
                    snapSizesToStart()
                }
                .map { SizeSelectionView.Intent.Reset }
    }

    override fun saveIntent(): Observable<SizeSelectionView.Intent.Save> {
        // The save intent takes all four selections at click time, and any of them may be null.
        return binding.sizeSelectionSaveButton.clicks()
                .map { SizeSelectionView.Intent.Save(selectedCategory, selectedBrand, selectedCountry, selectedSize) }
    }

    override fun render(viewState: SizeSelectionViewState) {
        // Each list is given new data only when it differs from its current data, which avoids
        // rebuilding unchanged lists.
        setLoading(viewState.isLoading)

        val categories = viewState.categories
        if (categoryEpoxyController.currentData != categories) {
            categoryEpoxyController.setData(categories)
        }

        val brands = viewState.brands
        if (brandEpoxyController.currentData != brands) {
            brandEpoxyController.setData(brands)
        }

        val countries = viewState.countries
        if (countriesEpoxyController.currentData != countries) {
            countriesEpoxyController.setData(countries)
        }

        val sizes = viewState.sizes
        if (sizesEpoxyController.currentData != sizes) {
            sizesEpoxyController.setData(sizes)
        }

        // The reset button stays hidden until a brand can be chosen. Each disabled overlay is
        // hidden once its list becomes selectable.
        binding.sizeSelectionResetButton.isInvisible = !viewState.canSelectBrand
        binding.sizeSelectionBrandDisabledOverlay.isInvisible = viewState.canSelectBrand
        binding.sizeSelectionCountriesDisabledOverlay.isInvisible = viewState.canSelectCountry
        binding.sizeSelectionSizeDisabledOverlay.isInvisible = viewState.canSelectSize
        binding.sizeSelectionSaveButton.isEnabled = viewState.isSaveEnabled

        // Pre-scrolling runs on every render whose state has the flag set.
        if (viewState.preScrollToSelections) {
            preScrollToSelections(
                    viewState.initialCategoryPosition,
                    viewState.initialBrandPosition,
                    viewState.initialCountryPosition,
                    viewState.initialSizePosition
            )
        }
    }

    /**
     * Tracker position n maps to data index n - 1, so position 3 reads item 2. Position 0, the
     * blank item, gives null. The list data must already be set and must hold Category items.
     */
    private val selectedCategory: String?
        get() = if (categorySnapHelper.currentPosition > 0) {
            (categoryEpoxyController.currentData!![categorySnapHelper.currentPosition - 1] as SizeDetail.Category).category
        } else {
            null
        }

    /**
     * Same mapping as the category getter, applied to the brand list.
     */
    private val selectedBrand: String?
        get() = if (brandSnapHelper.currentPosition > 0) {
            (brandEpoxyController.currentData!![brandSnapHelper.currentPosition - 1] as SizeDetail.Brand).brand
        } else {
            null
        }

    /**
     * Same mapping, applied to the country list.
     */
    private val selectedCountry: String?
        get() = if (countriesSnapHelper.currentPosition > 0) {
            (countriesEpoxyController.currentData!![countriesSnapHelper.currentPosition - 1] as SizeDetail.Country).country
        } else {
            null
        }

    /**
     * Same mapping, returning the numeric size.
     */
    private val selectedSize: Float?
        get() = if (sizesSnapHelper.currentPosition > 0) {
            (sizesEpoxyController.currentData!![sizesSnapHelper.currentPosition - 1] as SizeDetail.Size).size
        } else {
            null
        }

    /**
     * A click on a list item scrolls that item's list smoothly to the item's index in its
     * controller's data. The detail's subtype picks the list, controller and tracker.
     */
    override fun onDetailClicked(detail: SizeDetail) {
        val (recyclerView, controller, snapHelper) = when (detail) {
            is SizeDetail.Category -> Triple(
                    binding.sizeSelectionCategoryRecyclerView,
                    categoryEpoxyController,
                    categorySnapHelper
            )
            is SizeDetail.Brand -> Triple(
                    binding.sizeSelectionBrandRecyclerView,
                    brandEpoxyController,
                    brandSnapHelper
            )
            is SizeDetail.Country -> Triple(
                    binding.sizeSelectionCountriesRecyclerView,
                    countriesEpoxyController,
                    countriesSnapHelper
            )
            is SizeDetail.Size -> Triple(
                    binding.sizeSelectionSizeRecyclerView,
                    sizesEpoxyController,
                    sizesSnapHelper
            )
        }
        val position = controller.data.indexOf(detail)
        snapToPosition(position, recyclerView, snapHelper, smooth = true)
    }

    /**
     * Toggles a fixed set of overlay views from one list's scroll state. Idle hides them, dragging
     * shows them, and settling leaves them unchanged. Instances are made only through create.
     */
    private class DisablingScrollListener private constructor(
            private val viewsToToggle: List<View>
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> viewsToToggle.forEach { it.isInvisible = true }
                RecyclerView.SCROLL_STATE_DRAGGING -> viewsToToggle.forEach { it.isVisible = true }
            }
        }

        companion object {
            fun create(vararg views: View) = DisablingScrollListener(views.asList())
        }

    }
}

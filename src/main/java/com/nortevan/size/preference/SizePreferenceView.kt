/*
 * Screen view with four linked selector lists (category, brand, country, size) that turns user
 * input into one stream of SizePreferenceAction values and draws SizePreferenceState. After
 * inflation it binds its layout and registers itself as the click callback of all four lists; a
 * list click clears the lists below it and goes out through a channel. intents merges that channel
 * with toolbar navigation, reset and save clicks, each mapped to an action by a small wrapper
 * flow. render fills lists, overlays and buttons, and on its first call scrolls the lists to the
 * selections. onFinishInflate must run before render or intents, since both read the binding.
 */
package com.nortevan.size.preference

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.h0
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.nortevan.presentation.ScreenView
import com.nortevan.size.preference.databinding.SizePreferenceBinding
import com.nortevan.utils.android.widget.WidgetUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.appcompat.navigationClicks

/**
 * Size selector screen used to pick category, brand, country and size
 */
internal class SizePreferenceView(context: Context, attrs: AttributeSet?) :
    h0(context, attrs), ScreenView, (SizePreferenceType, Int) -> Unit {

    /**
     * Created with the default rendezvous capacity, so the trySend in invoke hands an action over
     * only when a collector of intents is already waiting for it; otherwise trySend returns a
     * failure that is not checked.
     */
    private val actionChannel = Channel<SizePreferenceAction>()
    /**
     * True makes the next render scroll every list to the state's selections once; render then
     * sets it to false so later renders keep the user's scroll positions.
     */
    var preScrollToSelections: Boolean = true

    private lateinit var binding: SizePreferenceBinding

    private val categoryRecycler get() = binding.sizeSelectorCategoryRecyclerView
    private val brandRecycler get() = binding.sizeSelectorBrandRecyclerView
    private val countriesRecycler get() = binding.sizeSelectorCountriesRecyclerView
    private val sizesRecycler get() = binding.sizeSelectorSizeRecyclerView

    private val brandDisabledOverlay get() = binding.sizeSelectorBrandDisabledOverlay
    private val countriesDisabledOverlay get() = binding.sizeSelectorCountriesDisabledOverlay
    private val sizesDisabledOverlay get() = binding.sizeSelectorSizeDisabledOverlay

    internal val reset get() = binding.sizeSelectorResetButton
    internal val save get() = binding.sizeSelectorSaveButton
    internal val progressBar get() = binding.sizeSelectorProgressBar
    internal val toolbar get() = binding.sizeSelectorToolbar

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = SizePreferenceBinding.bind(this)

        categoryRecycler.setListener(this)
        brandRecycler.setListener(this)
        countriesRecycler.setListener(this)
        sizesRecycler.setListener(this)

        reset.paintFlags = reset.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Posted so the snaps run after the current message, following the setData calls in render.
     * Positions are index + 1 because position 0 is where the clear methods snap: selected index 2
     * snaps to position 3, and index -1 snaps to 0.
     */
    private fun scheduleScrollToSelections(state: SizePreferenceState) = post {
        categoryRecycler.snapToPosition(state.selectedCategoryIndex + 1)
        brandRecycler.snapToPosition(state.selectedBrandIndex + 1)
        countriesRecycler.snapToPosition(state.selectedCountryIndex + 1)
        sizesRecycler.snapToPosition(state.selectedSizeIndex + 1)
    }

    private fun clearBrandSelection() = brandRecycler.snapToPosition(0)
    private fun clearCategorySelection() = categoryRecycler.snapToPosition(0)
    private fun clearCountriesSelection() = countriesRecycler.snapToPosition(0)
    private fun clearSizesSelection() = sizesRecycler.snapToPosition(0)

    // Used for the size recyclers
    override fun invoke(type: SizePreferenceType, position: Int) {
        val action = when (type) {
            SizePreferenceType.CATEGORY -> run {
                clearBrandSelection()
                clearCountriesSelection()
                clearSizesSelection()
                SizePreferenceAction.CategorySelected(position)
            }
            SizePreferenceType.BRAND -> run {
                clearCountriesSelection()
                clearSizesSelection()
                SizePreferenceAction.BrandSelected(position)
            }
            SizePreferenceType.COUNTRY -> run {
                clearSizesSelection()
                SizePreferenceAction.CountrySelected(position)
            }
            SizePreferenceType.SIZE -> SizePreferenceAction.SizeSelected(position)
        }
        actionChannel.trySend(action)
    }

    override fun render(state: SizePreferenceState) {
        categoryRecycler.setData(state.categories)
        brandRecycler.setData(state.brands)
        countriesRecycler.setData(state.countries)
        sizesRecycler.setData(state.sizes)

        // An overlay is shown over a list only while its state flag says that list cannot be
        // chosen yet; INVISIBLE rather than GONE keeps the overlay's space in the layout.
        brandDisabledOverlay.isInvisible = state.canSelectBrand
        countriesDisabledOverlay.isInvisible = state.canSelectCountry
        sizesDisabledOverlay.isInvisible = state.canSelectSize

        reset.isInvisible = !state.canResetSelections
        save.isEnabled = state.canSave
        WidgetUtils.applyEnabled(save, !state.isSubmitting)
        progressBar.isVisible = state.isSubmitting

        if (preScrollToSelections) {
            scheduleScrollToSelections(state)
            preScrollToSelections = false
        }
    }

    /**
     * Each access builds a new merged flow. The channel part is shared across them, and
     * receiveAsFlow gives each action to only one collector, so two collectors of intents would
     * split the list selections between them.
     */
    override val intents: Flow<SizePreferenceAction>
        get() = merge(
            ToolbarNavigationFlow(toolbar.navigationClicks()),
            ResetClickFlow(
                reset.clicks()
                    .onEach {
                        // onEach runs before ResetClickFlow maps the click, so the lists are
                        // snapped back to position 0 before ResetSelections reaches the collector.
                        clearCategorySelection()
                        clearBrandSelection()
                        clearCountriesSelection()
                        clearSizesSelection()
                    }
            ),
            SaveClickFlow(save.clicks(), this),
            actionChannel.receiveAsFlow(),
        )

    /**
     * Turns each save click into SaveSelections built from the lists' selected positions read at
     * the moment of the click, not from the last rendered state.
     */
    private class SaveClickFlow(
        private val upstream: Flow<Unit>,
        private val view: SizePreferenceView
    ) : Flow<SizePreferenceAction> {
        override suspend fun collect(collector: FlowCollector<SizePreferenceAction>) {
            return upstream.collect(
                SaveClickCollector(
                    collector,
                    view
                )
            )
        }

        private class SaveClickCollector(
            private val collector: FlowCollector<SizePreferenceAction>,
            private val view: SizePreferenceView
        ) :
            FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(
                    SizePreferenceAction.SaveSelections(
                        categorySelection = view.categoryRecycler.selectedItemPosition,
                        brandSelection = view.brandRecycler.selectedItemPosition,
                        countrySelection = view.countriesRecycler.selectedItemPosition,
                        sizeSelection = view.sizesRecycler.selectedItemPosition
                    )
                )
            }
        }
    }

    /**
     * Maps every reset click to ResetSelections; the list clearing itself happens upstream in
     * intents.
     */
    private class ResetClickFlow(private val upstream: Flow<Unit>) :
        Flow<SizePreferenceAction> {
        override suspend fun collect(collector: FlowCollector<SizePreferenceAction>) {
            return upstream.collect(
                ResetClickCollector(
                    collector
                )
            )
        }

        private class ResetClickCollector(private val collector: FlowCollector<SizePreferenceAction>) :
            FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(
                    SizePreferenceAction.ResetSelections
                )
            }
        }
    }

    /**
     * Maps every toolbar navigation click to NavigateBack.
     */
    private class ToolbarNavigationFlow(private val upstream: Flow<Unit>) :
        Flow<SizePreferenceAction> {
        override suspend fun collect(collector: FlowCollector<SizePreferenceAction>) {
            return upstream.collect(
                ToolbarNavigationCollector(
                    collector
                )
            )
        }

        private class ToolbarNavigationCollector(private val collector: FlowCollector<SizePreferenceAction>) :
            FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(
                    SizePreferenceAction.NavigateBack
                )
            }
        }
    }
}

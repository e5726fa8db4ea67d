/*
 * Hosts the regional settings screen: a search bar, a country list driven by an Epoxy controller,
 * and a close button. State comes in through render, which hands the whole state to the controller
 * and toggles the two buttons. User actions go out through events, which merges button clicks,
 * search text and row selections into one stream of RegionalSettingsEvent. Row taps reach that
 * stream because the view passes itself to the controller as the CountrySelectionListener and
 * forwards each selection into a relay. All child views come from a binding set in
 * onFinishInflate, so render and events must not be used before inflation finishes.
 */
package com.zenvavex.goat.regional.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsEvent
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsState
import com.zenvavex.goat.regional.settings.ui.databinding.RegionalSettingsViewBinding
import com.zenvavex.goat.regional.settings.ui.epoxy.CountrySelectionListener
import com.zenvavex.goat.regional.settings.ui.epoxy.RegionalSettingsEpoxyController
import com.zenvavex.goat.regionalsettings.models.Country
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class RegionalSettingsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), CountrySelectionListener {

    /**
     * Set in onFinishInflate; every view getter below reads it, so any access before then throws.
     */
    private lateinit var binding: RegionalSettingsViewBinding

    private val epoxyController = RegionalSettingsEpoxyController(this)
    /**
     * Turns row taps, which arrive through the listener callback, into items on the events stream.
     */
    private val eventsRelay: PublishRelay<RegionalSettingsEvent> =
        PublishRelay.create<RegionalSettingsEvent>()

    private val searchEditText: EditText
        get() = binding.searchBar.searchInput

    private val searchX: ImageButton
        get() = binding.searchBar.clearButton

    private val recyclerView: RecyclerView
        get() = binding.countriesList

    private val closeButton: ImageView
        get() = binding.regionalSettingsCloseButton

    override fun onCountrySelected(country: Country) =
        eventsRelay.accept(RegionalSettingsEvent.SelectRegion(country))

    fun render(state: RegionalSettingsState) {
        // Triggers buildModels with this state, which rebuilds the list rows.
        epoxyController.setData(state)
        searchX.visibility = if (state.shouldShowClearSearchButton) View.VISIBLE else View.GONE
        closeButton.visibility =
            if (state.shouldShowCloseWindowButton) View.VISIBLE else View.GONE
    }

    // Text changes skip the initial value so that only user edits trigger a search.
    val events: Observable<RegionalSettingsEvent>
        get() = Observable.mergeArray(
            searchX.clicks().map {
                // Clearing the field also fires a text change, so a subscriber sees SearchRegion
                // with empty text before LoadRegions.
                searchEditText.setText("")
                RegionalSettingsEvent.LoadRegions
            },
            searchEditText.textChangeEvents().skipInitialValue()
                .map { RegionalSettingsEvent.SearchRegion(it.text.toString()) },
            closeButton.clicks().map { RegionalSettingsEvent.Retry },
            eventsRelay
        )

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = RegionalSettingsViewBinding.bind(this)
        recyclerView.adapter = epoxyController.adapter
        val drawable =
            RegionalSettingsIds.accentColor
                .let { ContextCompat.getColor(recyclerView.context, it) }
        DividerItemDecoration(drawable, addBottomDivider = false)
            .let { recyclerView.addItemDecoration(it) }
    }
}

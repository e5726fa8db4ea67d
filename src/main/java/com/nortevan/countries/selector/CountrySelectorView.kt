/*
 * A searchable country picker that draws a CountrySelectorState into a list and reports user
 * actions as CountrySelectorEvent values. onFinishInflate binds the child views, so the view
 * getters and applyConfiguration work only after inflation. render swaps in a new CountryAdapter
 * that receives this view as its click callback. A picked country goes through a private channel.
 * uiEvents merges toolbar back clicks, search text edits and that channel into one flow for the
 * caller.
 */
package com.nortevan.countries.selector

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.h0
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.countries.Country
import com.nortevan.presentation.ScreenView
import com.nortevan.utils.android.recyclerview.widget.SpacingItemDecoration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.widget.textChanges
import reactivecircus.flowbinding.appcompat.navigationClicks

internal class CountrySelectorView
constructor(context: Context, attrs: AttributeSet?) :
    h0(context, attrs),
    ScreenView<CountrySelectorState, CountrySelectorEvent>,
    (Country) -> Unit,
    View.OnClickListener {
    // Carries country picks from the adapter callback into uiEvents; with receiveAsFlow, each
    // event reaches only one collector.
    private val events = Channel<CountrySelectorEvent>()
    private lateinit var binding: com.nortevan.countries.selector.databinding.CountrySelectorBinding
    internal val clearSearchButton: ImageButton
        get() = binding.countrySelectorClearSearchButton

    // Returns the same view as clearSearchButton.
    internal val clearButton: ImageButton
        get() = binding.countrySelectorClearSearchButton

    internal val recyclerView: RecyclerView
        get() = binding.countrySelectorRecyclerView

    internal val searchBar: LinearLayout
        get() = binding.countrySelectorSearchBar

    internal val searchEditText: EditText
        get() = binding.countrySelectorSearchEditText

    internal val toolbar: Toolbar
        get() = binding.countrySelectorToolbar

    internal val topDescription: LinearLayout
        get() = binding.regionalSettingsDescriptionContainer

    // Lets the view itself serve as the adapter's (Country) -> Unit click callback.
    override fun invoke(country: Country) {
        selectCountry(country)
    }

    fun applyConfiguration(configuration: SelectorConfiguration) {
        topDescription.visibility = if (configuration.showTopDescription) VISIBLE else GONE

        // Each pair below picks a dark-theme or light-theme resource. For example, when
        // isDarkTheme is true, the background is country_selector_dark and the text is
        // country_selector_light.
        val backButtonIcon: Int
        if (configuration.isDarkTheme) backButtonIcon = R.drawable.ic_search_dark else backButtonIcon = R.drawable.ic_search_light

        val backButtonTint: Int
        if (configuration.isDarkTheme) backButtonTint = R.color.country_selector_light else backButtonTint = R.color.country_selector_gray

        val sheetBackground: Int
        if (configuration.isDarkTheme) sheetBackground = R.color.country_selector_dark else sheetBackground = R.color.country_selector_light

        val sheetForeground: Int
        if (configuration.isDarkTheme) sheetForeground = R.color.country_selector_light else sheetForeground = R.color.country_selector_dark

        val defaultTextTint: Int
        if (configuration.isDarkTheme) defaultTextTint = R.color.country_selector_light else defaultTextTint = R.color.country_selector_dark

        val searchHintColor: Int
        if (configuration.isDarkTheme) searchHintColor = R.color.country_selector_gray else searchHintColor = R.color.country_selector_dark

        setBackgroundColor(context.getColor(sheetBackground))

        searchBar.setBackgroundColor(context.getColor(sheetBackground))

        with(toolbar) {
            visibility = if (configuration.showToolbar) VISIBLE else GONE
            background = ColorDrawable(context.getColor(sheetBackground))
            setTitleTextColor(context.getColor(sheetForeground))
            // navigationIcon is null when the toolbar has no icon, and then the tint is skipped.
            navigationIcon?.setTint(context.getColor(defaultTextTint))
        }

        with(searchEditText) {
            setTextColor(context.getColor(sheetForeground))
            setHintTextColor(context.getColor(searchHintColor))
            // Places the search icon at the start of the field and tints it with backButtonTint.
            setCompoundDrawablesWithIntrinsicBounds(backButtonIcon, 0, 0, 0)
            compoundDrawables.forEach { drawable ->
                drawable?.setTint(context.getColor(backButtonTint))
            }
        }

        clearButton.setColorFilter(context.getColor(searchHintColor))
    }

    fun selectCountry(country: Country) {
        // trySend does not suspend, so the pick can be posted straight from the click callback.
        events.trySend(CountrySelectorEvent.CountrySelected(country))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = com.nortevan.countries.selector.databinding.CountrySelectorBinding.bind(this)

        clearSearchButton.setOnClickListener(this)

        // The decoration is added once, at inflation; adding it in render would stack another
        // decoration for every state.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                context = context,
            ).apply { setSpacing(resources.getDimensionPixelSize(R.dimen.country_selector_item_spacing)) },
        )
    }

    override fun onClick(v: View) {
        if (v == clearSearchButton) {
            // Clearing the text fires textChanges, so uiEvents reports a SearchQueryChanged with
            // an empty query.
            searchEditText.setText("")
        }
    }

    override fun render(state: CountrySelectorState) {
        // A new adapter is built for every state, so the whole list rebinds with the current
        // countries and selection.
        recyclerView.adapter = CountryAdapter(
            state,
            this,
        )
    }

    // The toolbar and text listeners are registered only while this merged flow is being
    // collected.
    override fun uiEvents(): Flow<CountrySelectorEvent> = merge(
        toolbar
            .navigationClicks()
            .map { CountrySelectorEvent.GoBack },
        // Only react to edits, not to the text present when collection starts
        searchEditText
            .textChanges()
            .skipInitialValue()
            .map { CountrySelectorEvent.SearchQueryChanged(it.toString()) },
        events.receiveAsFlow(),
    )
}

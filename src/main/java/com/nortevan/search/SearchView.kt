/*
 * A search bar view that turns user input into SearchEvent flows and redraws itself from
 * SearchState. After inflation it binds its child views and sets up the suggestion switcher.
 * events merges focus, debounced text, Enter key, clear and cancel clicks with events pushed by
 * emitCancel and emitBottomSheetExpanded, and shares them in a main-thread scope that is cancelled
 * and replaced on detach. render clears stale text, toggles the suggestion and clear button, and
 * shrinks or restores the edit text width as the bar turns active or inactive.
 */
package com.nortevan.search

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.search.main.R
import com.nortevan.search.main.databinding.SearchViewBinding
import com.nortevan.utils.android.view.hideKeyboard
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.focusChanges
import reactivecircus.flowbinding.android.view.keys
import reactivecircus.flowbinding.android.widget.textChanges

class SearchView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ViewRenderer<SearchState, SearchEvent> {

    private lateinit var binding: SearchViewBinding

    private val searchAppBar: ConstraintLayout get() = binding.searchContainer
    private val searchEditText: EditText get() = binding.searchInput
    private val searchCancelButton: TextView get() = binding.emptyText
    private val searchClearButton: ImageButton get() = binding.closeButton
    private val searchSuggestionTextSwitcher: TextSwitcher get() = binding.hintSwitcher
    /**
     * The one extra buffer slot lets the non-suspending tryEmit in emitCancel and
     * emitBottomSheetExpanded succeed while a collector is busy. A second emission before that
     * slot drains returns false and is dropped.
     */
    private val eventFlow: MutableSharedFlow<SearchEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * This is a var so that onDetachedFromWindow can swap in a fresh scope. Flows shared before a
     * detach stop at that point, so events must be read again after the view is reattached.
     */
    private var eventScope = MainScope()

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SearchViewBinding.bind(this)
        setupSuggestionSwitcher()
        binding.searchView.requestFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventScope.cancel()
        // A cancelled scope cannot launch new coroutines, so a new one is created for any later
        // read of events.
        eventScope = MainScope()
    }

    /**
     * Each read builds a new merged flow and shares it eagerly in a scope cancelled when the view
     * is detached, so read this
     * once and keep the result rather than reading it per collector.
     */
    @FlowPreview
    override val events: SharedFlow<SearchEvent>
        get() {
            val editTextFocus = searchEditText.focusChanges()
                .map {
                    // The emitted Boolean is ignored and hasFocus is read instead. Losing focus
                    // maps to Initial, not to SearchBarFocusChange(false).
                    if (searchEditText.hasFocus()) SearchEvent.SearchBarFocusChange(true) else SearchEvent.Initial
                }

            // Typing "cat" quickly yields a single SearchInputChanged("cat") after 400 ms of
            // quiet. Trimming turns " cat " into "cat".
            val inputQueryChanges = searchEditText.textChanges()
                .debounce(SEARCH_DEBOUNCE_MS)
                .map { SearchEvent.SearchInputChanged(it.trim().toString()) }

            // The predicate also marks Enter key events as handled by the listener. Both
            // ACTION_DOWN and ACTION_UP arrive here, but only ACTION_UP with non-blank text
            // becomes SubmitSearch, so one press submits once. The submitted query is not trimmed.
            val submitKeyPress = searchEditText.keys { it.keyCode == KeyEvent.KEYCODE_ENTER }
                .map {
                    val query = searchEditText.text.toString()
                    if (query.isNotBlank() && it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_UP) {
                        SearchEvent.SubmitSearch(query)
                    } else
                        SearchEvent.Initial
                }

            val clearClicks = searchClearButton.clicks()
                .map { SearchEvent.SearchClearClicked(searchEditText.text.toString()) }

            // Tapping the cancel text produces the same event as emitCancel.
            val cancelClicks = searchCancelButton.clicks().map { SearchEvent.SearchBarFocusChange(false) }
            // Eagerly starts collecting at once in eventScope with no replay, so events emitted
            // before a subscriber arrives are lost.
            return merge(
                editTextFocus, inputQueryChanges, submitKeyPress, clearClicks, cancelClicks,
                eventFlow.asSharedFlow()
            ).shareIn(eventScope, SharingStarted.Eagerly)
        }

    private fun setupSuggestionSwitcher() {
        searchSuggestionTextSwitcher.setFactory { createSuggestionView() }
        searchSuggestionTextSwitcher.setInAnimation(context, R.anim.slide_in_search_suggestion)
        searchSuggestionTextSwitcher.setOutAnimation(context, R.anim.slide_out_search_suggestion)
    }

    private fun createSuggestionView(): TextView {
        // With a null parent, the TextSwitcher's own addView supplies the layout params, and any
        // root params in the layout file are ignored.
        return LayoutInflater.from(context).inflate(R.layout.search_suggestion_layout, null) as TextView
    }

    fun emitCancel() {
        eventFlow.tryEmit(SearchEvent.SearchBarFocusChange(false))
    }

    fun emitBottomSheetExpanded(isBottomSheetExpanded: Boolean) {
        eventFlow.tryEmit(SearchEvent.SearchBottomSheetStateChanged(isBottomSheetExpanded))
    }

    override fun render(state: SearchState): Unit = with(binding) {
        // The field is only ever cleared here, never filled from state, so typed text stays in the
        // view while the state follows it.
        if (state.searchQuery.isEmpty() && searchEditText.text.isNotEmpty()) {
            searchEditText.text.clear()
        }

        val searchSuggestion = state.searchSuggestion
        if (!state.isSearchBarActive && searchSuggestion.isNotEmpty()) {
            searchSuggestionTextSwitcher.visibility = View.VISIBLE
            // setCurrentText shows the text without the slide animations, while setText plays
            // them.
            if (state.showInitialSearchSuggestionWithoutAnimation) {
                searchSuggestionTextSwitcher.setCurrentText(searchSuggestion)
            } else {
                searchSuggestionTextSwitcher.setText(searchSuggestion)
            }
        } else
            searchSuggestionTextSwitcher.visibility = View.GONE

        searchClearButton.isVisible = state.searchQuery.isNotEmpty()

        // The isVisible check makes the shrink run once per activation rather than on every
        // render. For example, with an edit text 900 px wide and a cancel button 150 px wide, the
        // width animates from 900 to 750 over 300 ms, and the button fades in after a 300 ms
        // delay.
        if (state.isSearchBarActive && !searchCancelButton.isVisible) {
            searchCancelButton.visibility = View.VISIBLE
            searchCancelButton.animate().run {
                alpha(1.0f)
                duration = 300
                startDelay = 300
            }
            ValueAnimator.ofInt(searchEditText.measuredWidth, searchEditText.measuredWidth - searchCancelButton.measuredWidth).apply {
                addUpdateListener {
                    searchEditText.layoutParams.apply {
                        width = it.animatedValue as Int
                    }.also {
                        searchEditText.requestLayout()
                    }
                }
                duration = 300
            }.apply {
                start()
            }
        } else if (!state.isSearchBarActive && searchCancelButton.isVisible) {
            // The width is reset to a fixed value rather than animated back, and focus, the cancel
            // button's alpha and the keyboard are reset alongside it.
            searchEditText.layoutParams.apply {
                width = computeEditTextWidth()
            }.also {
                searchEditText.requestLayout()
            }
            searchEditText.clearFocus()
            searchCancelButton.visibility = View.INVISIBLE
            searchCancelButton.alpha = 0f
            this@SearchView.hideKeyboard()
        }
    }

    /**
     * The width is the display width minus the edit text's start and end margins and the app bar's
     * horizontal padding. For example, 1080 − 16 − 16 − 24 − 24 = 1000. Layout params that are not
     * margin params contribute 0.
     */
    private fun computeEditTextWidth() : Int {
        val displayWidth = context.run {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                DisplayMetrics().run {
                    defaultDisplay.getMetrics(this)
                    widthPixels
                }
            }
        }

        val displayWidthMinusMargins = displayWidth - searchEditText.layoutParams.run {
            if(this is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(this) else 0
        } - searchEditText.layoutParams.run {
            if(this is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(this) else 0
        } - searchAppBar.paddingStart - searchAppBar.paddingEnd

        return displayWidthMinusMargins
    }

    companion object {
        /**
         * This is the quiet period, in milliseconds, applied to text changes before
         * SearchInputChanged is emitted.
         */
        private const val SEARCH_DEBOUNCE_MS = 400L
    }
}

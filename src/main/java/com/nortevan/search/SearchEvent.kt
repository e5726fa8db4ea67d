/*
 * Sealed set of search screen events, so a `when` over it must handle every case; every case
 * except Initial carries the value that triggered it.
 */
package com.nortevan.search

sealed class SearchEvent {
    object Initial : SearchEvent()
    data class SearchClearClicked(val clearedText: String) : SearchEvent()
    data class SearchInputChanged(val queryText: String) : SearchEvent()
    data class SearchBarFocusChange(val isActive: Boolean) : SearchEvent()
    data class SearchBottomSheetStateChanged(val isBottomSheetExpanded: Boolean) : SearchEvent()
    data class SubmitSearch(val queryText: String) : SearchEvent()
}

/*
 * Closed set of search-screen events covering query editing and submission, search bar focus, and
 * bottom sheet expansion or peek visibility.
 */
package com.nortevan.search.main

sealed class SearchEvent {
  data class SearchInputChanged(val queryText: String) : SearchEvent()

  data class ClearSearchClick(val clearedText: String) : SearchEvent()

  data class SubmitSearch(val queryText: String) : SearchEvent()

  data class SearchBarFocusChange(val isActive: Boolean) : SearchEvent()

  data class BottomSheetStateChanged(val isExpanded: Boolean) : SearchEvent()

  data class UpdateBottomSheetPeekVisibility(val show: Boolean) : SearchEvent()

  /**
   * Payload-free events are data objects, so each is a single shared instance with a readable
   * toString.
   */
  data object CollapseBottomSheetOnBackPress : SearchEvent()

  data object ChangeHandlerFramesRendered : SearchEvent()

  data object ShowShopAllSheet : SearchEvent()
}

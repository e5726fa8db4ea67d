/*
 * Returns the list's currently visible items, read from the layout info anew on every call.
 */
package com.nortevan.blackfriday.dropstimeline

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

internal class DropsTimelineScreenContentListItems(private val listState: LazyListState) :
  Function0<List<LazyListItemInfo>> {
  override fun invoke(): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
}

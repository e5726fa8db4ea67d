/*
 * Gives dependents a BottomSheetStateSource for watching bottom-sheet state.
 */
package com.nortevan.search.products_content

import com.nortevan.search.BottomSheetStateSource

interface SearchBottomSheetStateWatcherComponent {
    val bottomSheetState: BottomSheetStateSource
}

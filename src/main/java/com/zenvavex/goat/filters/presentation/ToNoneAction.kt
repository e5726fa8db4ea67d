/*
 * Maps any intent, whatever its type, to the single DismissIntent value.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

object ToNoneAction : (Intent2) -> Intent2.DismissIntent {
    override operator fun invoke(it: Intent2) = Intent2.DismissIntent
}

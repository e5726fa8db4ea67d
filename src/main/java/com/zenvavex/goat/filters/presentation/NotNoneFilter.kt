/*
 * A predicate that is false only for DismissIntent and true for every other intent.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

object NotNoneFilter : (Intent2) -> Boolean {
    override operator fun invoke(it: Intent2) = it != Intent2.DismissIntent
}

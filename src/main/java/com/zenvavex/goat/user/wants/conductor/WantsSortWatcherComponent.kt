/*
 * Supplies the SortWatcher that each wants page receives when its graph is built.
 */
package com.zenvavex.goat.user.wants.conductor

import com.zenvavex.goat.user.wants.presentation.SortWatcher

interface WantsSortWatcherComponent {

    val sortWatcherPresenter: SortWatcher
}

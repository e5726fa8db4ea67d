/*
 * The snapshot the presenter's state holder keeps and publishes as its states.
 */
package com.zenvavex.goat.main.reworked.presentation

import com.zenvavex.goat.tab.lookup.service.android.TabSelector

data class MainScreenState(
    val startPosition: Int,
    val isSearchFFEnabled: Boolean,
    val tabs: List<TabSelector.Tab>
)

/*
 * Builds one row model per recent query, keyed by its position in the list, so identical queries
 * still get distinct ids.
 */
package com.nortevan.search.overlay.epoxy

import com.airbnb.epoxy.TypedEpoxyController

class UserRecentSearchesEpoxyController(private val listener: RecentSearchesListener) : TypedEpoxyController<List<String>>() {
    override fun buildModels(userRecentSearches: List<String>) {

        userRecentSearches.forEachIndexed { index, search ->
            UserRecentSearchItemViewModel()
                .id(index)
                .setData(search)
                .setListener(listener)
                .addTo(this)
        }
    }
}

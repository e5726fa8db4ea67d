/*
 * Maps tab positions to the fixed set of navigation tabs and back again. The enum's declaration
 * order is the only source of positions, so each lookup rebuilds the list from the enum values.
 */
package com.zenvavex.goat.tab.lookup.service.android

class TabSelector {

    /**
     * Each tab pairs Android resource ids for its title, icon and view id. Reordering the
     * constants changes every position these methods return.
     */
    enum class Tab(val title: Int, val icon: Int, val id: Int) {
        DISCOVERY_FEED(R.string.res_home, R.drawable.home, R.id.home),
        STYLES(R.string.res_styles, R.drawable.styles, R.id.styles),
        SEARCH(R.string.res_search, R.drawable.search, R.id.search),
        SELL(R.string.res_sell, R.drawable.ic_create, R.id.sell),
        USER(R.string.res_profile, R.drawable.profile, R.id.profile)
    }

    // Positions past the end fall back to the last tab
    fun getTabAt(position: Int): Tab {
        return getTabs().let {
            if (position < it.size) it[position] else it.last()
        }
    }

    /**
     * Rebuilt from the enum on every call, so it always holds every constant in declaration order.
     */
    private fun getTabs() = Tab.values().toList()

    fun getTabCount() = getTabs().size

    fun getStylesIndex() = indexOf(Tab.STYLES)
    fun getUserIndex() = indexOf(Tab.USER)
    fun getDiscoveryFeedIndex() = indexOf(Tab.DISCOVERY_FEED)
    fun getSearchIndex() = indexOf(Tab.SEARCH)
    fun getSellIndex() = indexOf(Tab.SELL)

    /**
     * A null tab gives -1. Any non-null tab is in the list, so the index is 0 through 4.
     */
    fun indexOf(tab: Tab?): Int {
        return tab?.let {
            getTabs().indexOf(it)
        } ?: -1
    }
}

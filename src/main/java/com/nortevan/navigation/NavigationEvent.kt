package com.nortevan.navigation

import com.nortevan.necklace.NecklaceDestination
import com.nortevan.producttemplate.search.SearchActionData
import com.nortevan.profile.ProfileDestination

/**
 * What the bottom navigation sends: a tab chosen by the user (no arguments) or by a destination
 * being shown (with the destination's arguments), and the bar being shown or hidden by scrolling.
 */
sealed class NavigationEvent {
    data class Sell(val show: Boolean = false, val fromHomeOrSearch: Boolean = false) : NavigationEvent()
    data class Search(
        val fromSellFlow: Boolean = false,
        val searchActionData: SearchActionData? = null,
        val initialSearchSection: Destination.Search.SearchSection? = null,
    ) : NavigationEvent()
    data class Home(val necklaceDestination: NecklaceDestination? = null) : NavigationEvent()
    data class Profile(val profileDestination: ProfileDestination? = null) : NavigationEvent()
    data class Styles(val resetState: Boolean = false) : NavigationEvent()
    data class NavBarDisplayUpdate(val visible: Boolean) : NavigationEvent()
}

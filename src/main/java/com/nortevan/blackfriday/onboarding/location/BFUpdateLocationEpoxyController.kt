/*
 * Turns the checked location and the map of location lists into rows. A null map produces nothing,
 * and an empty map produces a single empty-state row. Otherwise it builds one row per location,
 * marking the one equal to the checked location.
 */
package com.nortevan.blackfriday.onboarding.location

import com.airbnb.epoxy.Typed2EpoxyController
import com.nortevan.communityusers.CommunityUserLocation

internal class BFUpdateLocationEpoxyController(
    private val onCheckBoxClickListener: (CommunityUserLocation) -> Unit
) : Typed2EpoxyController<CommunityUserLocation?, Map<String, List<CommunityUserLocation>>?>() {

    override fun buildModels(checkedLocation: CommunityUserLocation?, countries: Map<String, List<CommunityUserLocation>>?) {
        countries ?: return
        if (countries.isEmpty()) {
            bfUpdateLocationEmptyItemView {
                id(-1)
            }
        } else {
            for (locationsPerCountry in countries.values) {
                // Resets for each map entry, so only the first row of each list shows the country
                // name; for a list [A, B], A shows it and B does not.
                var i = 0
                for (location in locationsPerCountry) {
                    bfUpdateLocationItemView {
                        id(location.hashCode())
                        location(location)
                        countryNameVisible(i++ == 0)
                        checked(location == checkedLocation)
                        onCheckBoxClickListener(this@BFUpdateLocationEpoxyController.onCheckBoxClickListener)
                    }
                }
            }
        }
    }
}

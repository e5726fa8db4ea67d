/*
 * User actions the view sends to the presenter: back, new space, picking a space, loading more.
 */
package com.nortevan.blackfriday.spacesoverview.presentation

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

sealed class SpacesOverviewEvent {
    object GoBack : SpacesOverviewEvent()
    object NewSpace : SpacesOverviewEvent()
    data class ChooseSpace(val space: UserSpace) : SpacesOverviewEvent()
    object OnLoadMore : SpacesOverviewEvent()
}

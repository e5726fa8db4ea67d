/*
 * Closed set of pickup location screen events: map and list toggling, text search, camera
 * projection changes, choosing a collection point and receiving device coordinates, plus data-free
 * object events for navigation and modals.
 */
package com.nortevan.hubbox.location

import com.nortevan.checkout.hubbox.HubboxCollectionPoint

sealed class PickupLocationEvent {

    data class ClickMapListToggle(val isShowingList: Boolean) : PickupLocationEvent()

    data class SearchText(val text: String) : PickupLocationEvent()

    data class MapCameraProjectionChange(
        val n: Double,
        val e: Double,
        val s: Double,
        val w: Double
    ) : PickupLocationEvent()

    data class SelectPickupLocation(
        val hubboxCollectionPoint: HubboxCollectionPoint,
        val isShowingList: Boolean
    ) : PickupLocationEvent()

    data object GoBack : PickupLocationEvent()

    data object ClickNavigationButton : PickupLocationEvent()

    data object EmitLocationServicesModalViewEvent : PickupLocationEvent()

    data object DismissNoPickupPointModal : PickupLocationEvent()

    data object MoveCameraToShippingAddressLocation : PickupLocationEvent()

    data object ResetMoveMapCameraFlag : PickupLocationEvent()

    /**
     * toString is overridden so longitude prints under the label long rather than the property
     * name lng; equality, hashing and copy still come from the data class.
     */
    data class ReceiveDeviceLocation(val lat: Double, val lng: Double) : PickupLocationEvent() {
        override fun toString(): String {
            return "ReceiveDeviceLocation(lat=$lat, long=$lng)"
        }
    }
}

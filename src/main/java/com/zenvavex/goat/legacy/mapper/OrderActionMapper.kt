package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.models.dto.order.OrderActionDTO
import com.zenvavex.goat.legacy.models.order.InterstitialData
import com.zenvavex.goat.legacy.models.order.OrderAction
import com.nortevan.address.Address

/**
 * Builds a new OrderAction from the DTO.
 */
fun OrderActionDTO.toOrderAction() = OrderAction().also {
  it.buttonAction = this.buttonAction
  it.buttonTitle = this.buttonTitle
  it.buttonType = this.buttonType
  it.carrier = this.carrier
  it.confirmMessage = this.confirmMessage
  it.confirmTitle = this.confirmTitle
  it.interstitialMessage = this.interstitialMessage
  it.interstitialTitle = this.interstitialTitle
  // Without an address no InterstitialData is built, so the field keeps its default value.
  // Read once, since interstitialData is mutable.
  val address = this.interstitialData?.address
  if (address != null) {
    // Only the listed address fields are copied; any other Address parameters take their default
    // values.
    it.interstitialData = InterstitialData(
      Address(
        name = address.name,
        address1 = address.address1,
        address2 = address.address2,
        city = address.city,
        stateCode = address.stateCode,
        postalCode = address.postalCode,
        latitude = address.latitude,
        longitude = address.longitude,
        geofenceDistance = address.geofenceDistance,
        hours = address.hours
      )
    )
  }
}

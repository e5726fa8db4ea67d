package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.models.dto.order.OrderActionDTO
import com.zenvavex.goat.legacy.models.order.InterstitialData
import com.zenvavex.goat.legacy.models.order.OrderAction
import com.nortevan.address.Address2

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
  if (this.interstitialData != null && this.interstitialData.address != null) {
    // Only the listed address fields are copied; any other Address2 parameters take their default
    // values.
    it.interstitialData = InterstitialData(
      Address2(
        name = this.interstitialData.address.name,
        address1 = this.interstitialData.address.address1,
        address2 = this.interstitialData.address.address2,
        city = this.interstitialData.address.city,
        stateCode = this.interstitialData.address.stateCode,
        postalCode = this.interstitialData.address.postalCode,
        latitude = this.interstitialData.address.latitude,
        longitude = this.interstitialData.address.longitude,
        geofenceDistance = this.interstitialData.address.geofenceDistance,
        hours = this.interstitialData.address.hours
      )
    )
  }
}

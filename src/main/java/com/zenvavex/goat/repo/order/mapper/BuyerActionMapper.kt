/*
 * Converts a legacy order-response action into an ActionEntity, carrying its fields over as they
 * are.
 */
package com.zenvavex.goat.repo.order.mapper

import com.zenvavex.goat.legacy.response.orders.OrderResponse
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.ActionEntity

fun OrderResponse.Action.toEntity(): ActionEntity {
  // address stays null if interstitialData or its address is missing; otherwise the imported
  // commons toEntity mapper converts it.
  return ActionEntity(
    buttonTitle = buttonTitle,
    buttonAction = buttonAction,
    buttonType = buttonType,
    confirmTitle = confirmTitle,
    confirmMessage = confirmMessage,
    carrier = carrier,
    interstitialTitle = interstitialTitle,
    interstitialMessage = interstitialMessage,
    address = interstitialData?.address?.toEntity()
  )
}

/*
 * Groups a surprise drop entity with its drop button sale state, an optional subtitle, a video URL
 * and an optional order reservation status.
 */
package com.zenvavex.goat.contest.model

import com.zenvavex.goat.contest.ui.main.epoxy.SaleState
import com.zenvavex.goat.contest.waitingroom.OrderReservationStatus
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity

data class ActiveSurpriseDropState(val surpriseDropEntity: ActiveSurpriseDropEntity,val dropButtonState: SaleState, val subtitle: String?, val videoUrl: String,
                                   val orderReservationStatus: OrderReservationStatus?
)

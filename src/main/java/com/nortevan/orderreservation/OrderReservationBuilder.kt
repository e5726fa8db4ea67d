/*
 * Declares how a reservation is built from a product slug, a size, an address id and a billing id.
 */
package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.BuildReservationResponse

interface OrderReservationBuilder {

    suspend fun buildReservation(productTemplateSlug: String, size: String, addressId: String, billingInfoId: String): BuildReservationResponse
}

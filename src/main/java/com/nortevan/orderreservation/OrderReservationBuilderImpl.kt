/*
 * Implements OrderReservationBuilder by packing its four arguments into a BuildReservationRequest,
 * sending it through OrderReservationApiClient and returning the response unchanged.
 */
package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.BuildReservationRequest
import com.dravalio.order_reservation.api.v1.BuildReservationResponse

internal class OrderReservationBuilderImpl(
    private val orderReservationApiClient: OrderReservationApiClient,
) : OrderReservationBuilder {
    override suspend fun buildReservation(
        productTemplateSlug: String,
        size: String,
        addressId: String,
        billingInfoId: String,
    ): BuildReservationResponse {
        // The arguments are positional and all Strings, so their order must match the request
        // constructor.
        return orderReservationApiClient.buildReservation(
            BuildReservationRequest(
                productTemplateSlug,
                size,
                addressId,
                billingInfoId,
            ),
        )
    }
}

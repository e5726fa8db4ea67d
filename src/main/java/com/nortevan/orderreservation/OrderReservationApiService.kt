/*
 * Declares the Retrofit endpoints of the order-reservation API: five POST calls, each sending its
 * request object as the body and suspending until the matching response type is decoded. Paths
 * have no leading slash, so they resolve beneath any path segment already in the base URL given to
 * ApiServiceProvider.
 */
package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.BuildReservationRequest
import com.dravalio.order_reservation.api.v1.BuildReservationResponse
import com.dravalio.order_reservation.api.v1.GetReservationRequest
import com.dravalio.order_reservation.api.v1.GetReservationResponse
import com.dravalio.order_reservation.api.v1.GetReservationStatusRequest
import com.dravalio.order_reservation.api.v1.GetReservationStatusResponse
import com.dravalio.order_reservation.api.v1.SubmitReservationRequest
import com.dravalio.order_reservation.api.v1.SubmitReservationResponse
import com.dravalio.order_reservation.api.v1.UpdateReservationRequest
import com.dravalio.order_reservation.api.v1.UpdateReservationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderReservationApiService {
    @POST("order-reservation/build-reservation")
    suspend fun buildOrderReservation(@Body buildOrderReservationRequest: BuildReservationRequest): BuildReservationResponse

    @POST("order-reservation/get-reservation")
    suspend fun getOrderReservation(@Body getOrderReservationRequest: GetReservationRequest): GetReservationResponse

    @POST("order-reservation/get-reservation-status")
    suspend fun getOrderReservationStatus(@Body getOrderReservationStatusRequest: GetReservationStatusRequest): GetReservationStatusResponse

    /**
     * Because these return the body type rather than a Response wrapper, a non-2xx status surfaces
     * as an HttpException thrown from the suspend call instead of a null result.
     */
    @POST("order-reservation/submit-reservation")
    suspend fun submitOrderReservation(@Body submitOrderReservationRequest: SubmitReservationRequest): SubmitReservationResponse

    @POST("order-reservation/update-reservation")
    suspend fun updateOrderReservation(@Body updateOrderReservationRequest: UpdateReservationRequest): UpdateReservationResponse
}

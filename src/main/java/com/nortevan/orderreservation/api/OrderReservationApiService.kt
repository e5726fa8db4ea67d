/*
 * Declares the Retrofit endpoints that build, fetch, submit and update an order reservation and
 * that fetch its status. Each is a suspend POST that sends its request object as the body through
 * the converter set on the Retrofit instance. The paths are relative and resolve against the base
 * URL.
 */
package com.nortevan.orderreservation.api

import com.dravalio.order_reservation.api.v1.BuildReservationRequest
import com.dravalio.order_reservation.api.v1.GetReservationRequest
import com.dravalio.order_reservation.api.v1.GetReservationStatusRequest
import com.dravalio.order_reservation.api.v1.SubmitReservationRequest
import com.dravalio.order_reservation.api.v1.UpdateReservationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderReservationApiService {
    @POST("order-reservation/build-reservation")
    suspend fun buildOrderReservation(@Body buildOrderReservationRequest: BuildReservationRequest): BuildReservationResponse

    @POST("order-reservation/get-reservation")
    suspend fun getOrderReservation(@Body getOrderReservationRequest: GetReservationRequest): GetReservationResponse

    /**
     * Submit and update return the same response type as get, so one adapter chain parses all
     * three replies.
     */
    @POST("order-reservation/submit-reservation")
    suspend fun submitOrderReservation(@Body submitOrderReservationRequest: SubmitReservationRequest): GetReservationResponse

    @POST("order-reservation/update-reservation")
    suspend fun updateOrderReservation(@Body updateOrderReservationRequest: UpdateReservationRequest): GetReservationResponse

    /**
     * The declared return type is Any, so callers get an untyped value and must check or cast it
     * themselves.
     */
    @POST("order-reservation/get-reservation-status")
    suspend fun getOrderReservationStatus(@Body getOrderReservationStatusRequest: GetReservationStatusRequest): Any
}

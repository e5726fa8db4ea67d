/*
 * Declares five Retrofit endpoints for order reservations: build, update, submit, fetch and fetch
 * status. Every one is a POST with a proto request body, even the reads. Each is a suspend
 * function that returns the response type directly, so it must be called from a coroutine, and a
 * non-2xx reply surfaces as a thrown exception rather than as a Response value.
 */
package com.zenvavex.goat.contest.api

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

    @POST("submit-reservation")
    suspend fun submitOrderReservation(
        @Body submitOrderReservationRequest: SubmitReservationRequest
    ) : SubmitReservationResponse

    @POST("get-reservation")
    suspend fun getOrderReservation(
        @Body getOrderReservationRequest: GetReservationRequest
    ) : GetReservationResponse

    @POST("get-reservation-status")
    suspend fun getOrderReservationStatus(
        @Body getOrderReservationStatusRequest: GetReservationStatusRequest
    ) : GetReservationStatusResponse

    @POST("build-reservation")
    suspend fun buildOrderReservation(
        @Body buildOrderReservationRequest: BuildReservationRequest
    ) : BuildReservationResponse

    @POST("update-reservation")
    suspend fun updateOrderReservation(
        @Body updateOrderReservationRequest: UpdateReservationRequest
    ) : UpdateReservationResponse
}

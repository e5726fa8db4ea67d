package com.nortevan.orderreservation.api

import com.dravalio.order_reservation.api.v1.BuildReservationRequest
import com.dravalio.order_reservation.api.v1.GetOrderReservationRequest
import com.dravalio.order_reservation.api.v1.GetOrderReservationStatusRequest
import com.dravalio.order_reservation.api.v1.SubmitOrderReservationRequest
import com.dravalio.order_reservation.api.v1.UpdateOrderReservationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
 */
interface OrderReservationApiService {
    /**
     * Because these are suspend functions with a body return type, a non-2xx response throws
     * HttpException instead of returning a value.
     */
    @POST("order-reservation/build-reservation")
    suspend fun buildOrderReservation(@Body buildOrderReservationRequest: BuildReservationRequest): BuildReservationResponse

    @POST("order-reservation/get-reservation")
    suspend fun getOrderReservation(@Body getOrderReservationRequest: GetOrderReservationRequest): GetReservationResponse

    /**
     * Submit and update return the same GetReservationResponse shape as get.
     */
    @POST("order-reservation/submit-reservation")
    suspend fun submitOrderReservation(@Body submitOrderReservationRequest: SubmitOrderReservationRequest): GetReservationResponse

    @POST("order-reservation/update-reservation")
    suspend fun updateOrderReservation(@Body updateOrderReservationRequest: UpdateOrderReservationRequest): GetReservationResponse

    /**
     * Declared as Any, so no typed model is given here. Callers must inspect whatever the
     * converter produces.
     */
    @POST("order-reservation/get-reservation-status")
    suspend fun getOrderReservationStatus(@Body getOrderReservationStatusRequest: GetOrderReservationStatusRequest): Any
}

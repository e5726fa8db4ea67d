/*
 * Wraps each order-reservation endpoint of OrderReservationApiService in a suspend method that
 * hands the service call, as a lambda, to PerimeterXHandler.executeRequest together with a
 * converter for HTTP error bodies. Callers such as the builder and the reader pass either plain
 * ids or a request they built themselves, and the methods that take ids build the matching request
 * type. Each method returns the handler's result as the endpoint's response type, and the handler
 * decides how failures surface.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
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
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * errorConverter turns an error response body into ErrorResponse2 and is passed to every request
 * below.
 */
class OrderReservationApiClient(
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val orderReservationApiService: OrderReservationApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) {

    suspend fun buildReservation(buildOrderReservationRequest: BuildReservationRequest): BuildReservationResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = { orderReservationApiService.buildOrderReservation(buildOrderReservationRequest) },
            httpErrorConverter = errorConverter,
        )
    }

    suspend fun getReservation(reservationId: String): GetReservationResponse {
        // The GetReservationRequest is created inside the lambda, so it is built only when the
        // handler runs the call.
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                orderReservationApiService.getOrderReservation(
                    GetReservationRequest(reservationId),
                )
            },
            httpErrorConverter = errorConverter,
        )
    }

    suspend fun getReservationStatus(reservationId: String): GetReservationStatusResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                orderReservationApiService.getOrderReservationStatus(
                    GetReservationStatusRequest(reservationId),
                )
            },
            httpErrorConverter = errorConverter,
        )
    }

    /**
     * Takes a request already built by the caller and sends it as is.
     */
    suspend fun submitReservation(submitOrderReservationRequest: SubmitReservationRequest): SubmitReservationResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = { orderReservationApiService.submitOrderReservation(submitOrderReservationRequest) },
            httpErrorConverter = errorConverter,
        )
    }

    /**
     * All three ids are Strings passed by position, so swapped arguments would still compile;
     * their order must match the UpdateReservationRequest constructor.
     */
    suspend fun updateReservation(reservationId: String, addressId: String, billingId: String): UpdateReservationResponse {
        return perimeterXErrorHandler.executeRequest(
            networkRequest = {
                orderReservationApiService.updateOrderReservation(
                    UpdateReservationRequest(
                        reservationId,
                        addressId,
                        billingId,
                    ),
                )
            },
            httpErrorConverter = errorConverter,
        )
    }
}

/*
 * Exposes five suspend operations on order reservations, and each one delegates to
 * OrderReservationApiService inside perimeterXErrorHandler.executeRequest. The build and submit
 * methods pass a request the caller has already built, while the get and update methods build
 * their own request objects from plain ID strings. Every call hands executeRequest the same
 * errorConverter, a Retrofit converter from a raw ResponseBody to ErrorResponse2. The client holds
 * no mutable state, so this class itself puts no order on its calls.
 */
package com.zenvavex.goat.contest.api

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
 * All three dependencies come in through the constructor. The handler and the converter are shared
 * by every method, so replacing either one changes how all five requests run.
 */
class OrderReservationClient(
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val orderReservationApiService: OrderReservationApiService,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) {
    /**
     *  Builds an order reservation.
     *  @param buildOrderReservationRequest
     *  @return [BuildReservationResponse]
     */
    suspend fun buildOrderReservation(buildOrderReservationRequest: BuildReservationRequest): BuildReservationResponse =
        perimeterXErrorHandler.executeRequest(
            {
                // The service call sits in a lambda so that executeRequest, not this method,
                // decides when it runs.
                orderReservationApiService.buildOrderReservation(buildOrderReservationRequest)
            },
            errorConverter,
        )

    /**
     *  Retrieves an order reservation.
     *  @param reservationId
     *  @return [GetReservationResponse]
     */
    suspend fun getOrderReservation(reservationId: String): GetReservationResponse =
        perimeterXErrorHandler.executeRequest(
            {
                // The raw reservationId is wrapped in a GetReservationRequest here, so callers
                // never build that type.
                orderReservationApiService.getOrderReservation(GetReservationRequest(reservationId))
            },
            errorConverter,
        )

    /**
     *  Retrieves the status of an order reservation.
     *  @param reservationId
     *  @return [GetReservationStatusResponse]
     */
    suspend fun getOrderReservationStatus(reservationId: String): GetReservationStatusResponse =
        perimeterXErrorHandler.executeRequest(
            {
                // This works the same way as getOrderReservation, but it wraps the ID in a status
                // request.
                orderReservationApiService.getOrderReservationStatus(GetReservationStatusRequest(reservationId))
            },
            errorConverter,
        )

    /**
     *  Submits an order reservation.
     *  @param submitOrderReservationRequest
     *  @return [SubmitReservationResponse]
     */
    suspend fun submitOrderReservation(submitOrderReservationRequest: SubmitReservationRequest): SubmitReservationResponse =
        perimeterXErrorHandler.executeRequest(
            {
                // The caller's request object is passed through unchanged.
                orderReservationApiService.submitOrderReservation(submitOrderReservationRequest)
            },
            errorConverter,
        )

    /**
     *  Updates an order reservation.
     *  @param reservationId
     *  @param addressId
     *  @param billingId
     *  @return [UpdateReservationResponse]
     */
    suspend fun updateOrderReservation(
        reservationId: String,
        addressId: String,
        billingId: String,
    ): UpdateReservationResponse =
        perimeterXErrorHandler.executeRequest(
            {
                // The three IDs go into UpdateReservationRequest positionally, so their order must
                // match that constructor.
                orderReservationApiService.updateOrderReservation(
                    UpdateReservationRequest(reservationId, addressId, billingId)
                )
            },
            errorConverter,
        )
}

/*
 * Fetches one page of orders through the PerimeterX handler, which runs the API call and converts
 * error bodies with errorConverter. The response's orders are then mapped into OrdersListData.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.ResponseBody
import retrofit2.Converter

internal class OrdersRepository(
    private val api: OrdersApi,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) : OrdersListRequester {
    override suspend fun fetchOrders(filter: String?, searchQuery: String?, page: Int): OrdersListData {
        return perimeterXErrorHandler.executeRequest({ api.getOrdersList(filter, searchQuery, page) }, errorConverter).let(::mapToOrderPage)
    }

    private fun mapToOrderPage(orderListResponse: OrdersListResponse): OrdersListData {
        orderListResponse.component1()
        return OrdersListData(
            null,
            ordersToConvertedSizeEntityList = orderListResponse.ordersList.map { OrdersToSizeMetaEntity(orderDetails = it, sizeMetaEntity = null) },
        )
    }
}

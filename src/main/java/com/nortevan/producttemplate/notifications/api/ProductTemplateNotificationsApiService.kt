package com.nortevan.producttemplate.notifications.api

import com.nortevan.producttemplate.notifications.api.request.ListEventHistoryByProductRequest
import com.nortevan.producttemplate.notifications.api.response.ListEventHistoryByProductResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for Product Template Notifications API endpoints.
 */
public interface ProductTemplateNotificationsApiService {

    /**
     * Get notification history by product.
     *
     * @param request The request describing the product
     * @return ListEventHistoryByProductResponse with the product's event history
     */
    @POST("notification-history/list-event-history-by-product")
    suspend fun listEventHistoryByProduct(
        @Body request: ListEventHistoryByProductRequest
    ): ListEventHistoryByProductResponse
}

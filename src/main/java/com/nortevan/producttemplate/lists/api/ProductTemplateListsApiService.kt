/*
 * Declares the Retrofit endpoints for the product-template lists resource. Each method is a
 * suspend function that POSTs its request object as the body and returns the decoded response
 * type. The request and response are converted by whatever converter the building Retrofit
 * instance is configured with. Paths have no leading slash, so Retrofit resolves them relative to
 * that instance's base URL.
 */
package com.nortevan.producttemplate.lists.api

import com.nortevan.producttemplate.lists.api.request.GetListItemRequest
import com.nortevan.producttemplate.lists.api.request.GetOwnsForPTRequest
import com.nortevan.producttemplate.lists.api.request.GetWantsOrOffersForPTRequest
import com.nortevan.producttemplate.lists.api.request.ListOwnsRequest
import com.nortevan.producttemplate.lists.api.request.ListWantsRequest
import com.nortevan.producttemplate.lists.api.request.ReadNotificationsRequest
import com.nortevan.producttemplate.lists.api.request.SaveOwnedSinceRequest
import com.nortevan.producttemplate.lists.api.response.GetListItemResponse
import com.nortevan.producttemplate.lists.api.response.GetOwnsForPTResponse
import com.nortevan.producttemplate.lists.api.response.GetWantsOrOffersForPTResponse
import com.nortevan.producttemplate.lists.api.response.ListOwnsResponse
import com.nortevan.producttemplate.lists.api.response.ListWantsResponse
import com.nortevan.producttemplate.lists.api.response.ReadNotificationsResponse
import com.nortevan.producttemplate.lists.api.response.SaveOwnedSinceResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * http calls for client api for product template "lists" resource:
 * - list-owns; list-wants
 * - get-owns-for-pt; get-wants-or-offers-for-pt
 * - get-list-item; read-notifications; save-owned-since
 */
public interface ProductTemplateListsApiService {

    /**
     * The return type is the body itself rather than a Response wrapper, so a non-2xx status
     * surfaces as a thrown HttpException instead of a returned value.
     */
    @POST("product-template-lists/list-owns")
    public suspend fun getOwns(
        @Body request: ListOwnsRequest,
    ): ListOwnsResponse

    /**
     * Mirrors getOwns for the list-wants route, with its own request and response pair.
     */
    @POST("product-template-lists/list-wants")
    public suspend fun getWants(
        @Body request: ListWantsRequest,
    ): ListWantsResponse

    /**
     * The route is scoped to a single product template, unlike the two list routes above.
     */
    @POST("product-template-lists/get-owns-for-pt")
    public suspend fun getOwnsForPT(
        @Body request: GetOwnsForPTRequest,
    ): GetOwnsForPTResponse

    /**
     * One route serves both wants and offers for a product template, so any distinction between
     * them is carried in the request object.
     */
    @POST("product-template-lists/get-wants-or-offers-for-pt")
    public suspend fun getWantsOrOffersForPT(
        @Body request: GetWantsOrOffersForPTRequest,
    ): GetWantsOrOffersForPTResponse

    /**
     * Fetches one list item; like every method here it must be called from a coroutine.
     */
    @POST("product-template-lists/get-list-item")
    public suspend fun getListItem(
        @Body request: GetListItemRequest,
    ): GetListItemResponse

    /**
     * Writes data through a POST body rather than a PUT or PATCH.
     */
    @POST("product-template-lists/save-owned-since")
    public suspend fun saveOwnedSince(
        @Body request: SaveOwnedSinceRequest,
    ): SaveOwnedSinceResponse

    /**
     * Also a POST, even though the KDoc groups it with the other item-level calls.
     */
    @POST("product-template-lists/read-notifications")
    public suspend fun readNotifications(
        @Body request: ReadNotificationsRequest,
    ): ReadNotificationsResponse
}

/*
 * Holds one user drop and is mapped to JSON by UnlockDropTicketsResponseJsonAdapter.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UnlockDropTicketsResponse(
    val data: GetUserDropsResponse.UserDrop
)

/*
 * Carries the single required success flag of a read-notifications reply.
 */
package com.nortevan.producttemplate.lists.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationsResponse(val success: Boolean)

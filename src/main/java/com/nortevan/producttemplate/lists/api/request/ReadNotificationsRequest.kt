/*
 * Pairs a product template id with an integer list type.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadNotificationsRequest(
    val productTemplateId: String,
    val listType: Int
)

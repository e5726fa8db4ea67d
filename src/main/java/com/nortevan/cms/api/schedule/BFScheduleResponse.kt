/*
 * Model of a schedule entry whose sections default to an empty list when no value is passed to the
 * constructor.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BFScheduleResponse(
    val id: Int,
    val slug: String,
    val category: String,
    val subject: String,
    val isShoppable: Boolean,
    val draftId: Int,
    val sections: List<BFScheduleSectionResponse> = listOf(),
)

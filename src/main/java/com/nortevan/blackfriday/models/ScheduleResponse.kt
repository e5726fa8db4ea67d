package com.nortevan.blackfriday.models

/**
 * API response model for the core Schedule object
 */
data class ScheduleResponse(
    val id: Int,
    val slug: String,
    val category: String,
    val subject: String,
    val isShoppable: Boolean,
    val draftId: Int,
    val sections: List<ScheduleSection> = listOf()
)

package com.nortevan.blackfriday.models

import java.time.Instant

/**
 * API response model for ScheduleSubsection object
 */
data class ScheduleSubsection(
    val id: Int,
    val type: String,
    val title: String?,
    val startTime: Instant?,
    val eventId: String?,
    val eventType: String?,
    val bgColor: String?,
    val mediaAsset: MediaAsset?,
    val text: String?,
    val faq: String?
)

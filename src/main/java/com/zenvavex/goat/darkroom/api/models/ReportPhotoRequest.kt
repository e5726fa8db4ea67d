/*
 * Wraps a photo's id and type under item for a report.
 */
package com.zenvavex.goat.darkroom.api.models

data class ReportPhotoRequest(
    val item: Payload,
) {
    data class Payload(
        val id: Int,
        val type: String,
    )
}

/*
 * Data for one render of the order-success screen: mediaDisplay picks image or video, canShare
 * shows the share button, and the remaining fields fill outgoing events.
 */
package com.nortevan.drops.ordersuccess

import com.nortevan.dropflow.MediaSource

data class OrderSuccessState(
    val mediaDisplay: MediaSource?,
    val name: String,
    val dropId: String,
    val shareText: String,
    val shareLink: String,
    val imageUrl: String,
    val videoUrl: String,
    val productTemplateSlug: String,
    val orderReservationNumber: String,
    val canShare: Boolean,
)

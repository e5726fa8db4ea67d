/*
 * One-off screen events: idle, a product tap with its collection slug, dismissal, closing and
 * failure. Only ProductClicked carries data.
 */
package com.nortevan.interactivevideo.presentation

import com.nortevan.interactivevideo.models.Product

sealed class VideoScreenState {
    object Idle : VideoScreenState()

    data class ProductClicked(
        val product: Product,
        val collectionSlug: String,
    ) : VideoScreenState()

    object Dismissed : VideoScreenState()

    object Closed : VideoScreenState()

    object Failed : VideoScreenState()
}

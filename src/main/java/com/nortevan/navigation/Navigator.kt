package com.nortevan.navigation

import android.content.Context
import com.nortevan.dropflow.DropEntity

/**
 * Opens the screens that feature modules cannot reach themselves; the app's IntentRouter
 * implements it and the app graph hands it out through NavigationComponent.
 */
interface Navigator {
    fun showDropCaptcha(context: Context, drop: DropEntity)

    fun openDropProduct(context: Context, dropId: String, productSlug: String)

    fun openProduct(context: Context, slug: String)

    fun startOrderActivity(context: Context, orderId: String, fromDeepLink: Boolean)

    fun shareSurpriseDrop(
        context: Context,
        id: String,
        shareText: String,
        shareLink: String,
        imageUrl: String,
        videoUrl: String?,
        name: String,
    )
}

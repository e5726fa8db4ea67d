package com.nortevan.navigation

/**
 * A screen that can open a product's detail page for a child screen; fromLocation names the
 * screen it is opened from, and imageUrl, when given, is the image already shown for it.
 */
interface ProductNavigator {
    fun openProductDetail(slug: String, fromLocation: String, imageUrl: String?)
}

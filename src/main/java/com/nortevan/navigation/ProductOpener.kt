package com.nortevan.navigation

/**
 * A screen that can open a product page by its slug for a child screen.
 */
interface ProductOpener {
    fun openProduct(productSlug: String)
}

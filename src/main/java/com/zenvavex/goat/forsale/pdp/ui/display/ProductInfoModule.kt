package com.zenvavex.goat.forsale.pdp.ui.display

import dagger.Module
import dagger.Provides

/**
 * The product display screen's arguments, handed to its component: the product template slug, the
 * screen it was opened from and the image the opening screen showed. The slug is bound into the
 * graph (DisplayStringFactory); the view model also reads the other two.
 */
@Module
class ProductInfoModule(
    private val slug: String,
    private val fromLocation: String?,
    private val imageUrl: String?
) {
    @Provides
    fun productKey(): String = slug

    fun arguments(): String? = fromLocation

    fun extras(): String? = imageUrl
}

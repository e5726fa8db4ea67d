/*
 * Adapts an ImageUrlSource to Glide's preload model: each list position maps to its URLs, and each
 * URL becomes a plain load request on the shared request manager.
 */
package com.zenvavex.goat.imageloading

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

internal class ImageUrlPreloadModel(
        private val requestManager: RequestManager,
        private val urlImageLoader: ImageUrlSource,
) : ListPreloader.PreloadModelProvider<String> {

    override fun getPreloadItems(position: Int): List<String> = urlImageLoader.getImageUrl(position)

    override fun getPreloadRequestBuilder(url: String): RequestBuilder<*> = requestManager.load(url)
}

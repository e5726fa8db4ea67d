/*
 * Builds a Glide RecyclerView preloader that asks an ImageUrlSource for each position's URLs and
 * loads them through the given request manager, preloading up to 12 items by default.
 */
package com.zenvavex.goat.imageloading

import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

@JvmOverloads
fun createPreloader(
        requestManager: RequestManager,
        urlImageLoader: ImageUrlSource,
        preloadSizeProvider: ListPreloader.PreloadSizeProvider<String>,
        maxPreload: Int = 12,
) = RecyclerViewPreloader(
        requestManager,
        ImageUrlPreloadModel(requestManager, urlImageLoader),
        preloadSizeProvider,
        maxPreload,
)

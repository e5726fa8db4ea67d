/*
 * Requests every given URL through Coil's shared image loader at once and fails with the first
 * error in list order.
 */
package com.nortevan.contest.socialgame

import android.content.Context
import coil.Coil

class AssetPreloader2(private val context: Context) : AssetPreloader {
    override suspend fun preloadAssets(assets: List<String>): Result<Unit> {
        val loader = Coil.imageLoader(context)
        return assets.mapAsync { loader.execute(buildRequest(it, context)) }
            .firstErrorAsResult()
    }
}

/*
 * Holds a feed video's URLs and an optional product template; its type stays private.
 */
package com.zenvavex.goat.cms.feedmodels

class FeedVideo (
        val id: Int,
        private val type: String,
        val videoUrl: String,
        val assetUrl: String,
        val productTemplate: ProductTemplate2?
)

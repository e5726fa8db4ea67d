/*
 * Holds one collection entry; of its four image URLs, only smallUrl can be read outside the class.
 */
package com.zenvavex.goat.cms.feedmodels

data class CollectionItem (
        val id: Int,
        val title: String,
        val details: String,
        val type: String,
        val slug: String,
        val smallUrl: String,
        private val mediumUrl: String,
        private val largeUrl: String,
        private val thumbUrl: String
)

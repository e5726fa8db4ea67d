/*
 * Describes a typed poster image with aspect and sized URLs, serializable through
 * java.io.Serializable.
 */
package com.zenvavex.goat.cms.feedmodels

import java.io.Serializable

data class Poster(
    val id: Int,
    val type: String,
    val url: String,
    val aspect: Float,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
): Serializable

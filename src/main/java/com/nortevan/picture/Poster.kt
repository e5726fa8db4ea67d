/*
 * Poster image with a URL and an aspect ratio; id is nullable and defaults to -1.
 */
package com.nortevan.picture

data class Poster(
    val id: Int? = -1,
    val url: String,
    val aspect: Float
)

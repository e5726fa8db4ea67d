/*
 * Groups pictures under an id, slug, title and type, and the description and cover image may be
 * omitted.
 */
package com.zenvavex.goat.cms.feedmodels

data class StylesCollection(

    val id: Int,
    val slug: String,
    val title: String,
    val type: String,
    val pictures: List<Picture>,
    val description: String? = null,
    val coverImage: String? = null

    )

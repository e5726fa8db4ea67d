/*
 * Holds an item's id and type with a picture's aspect and four sized URLs.
 */
package com.zenvavex.goat.cms.feedmodels

data class PictureItem(
    val id: Int,
    val itemId: Int,
    val itemType: String,
    val pictureAspect: Float,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
)

/*
 * Supplies the image URLs to preload for one list position; an empty list preloads nothing.
 */
package com.zenvavex.goat.imageloading

interface ImageUrlSource {
    fun getImageUrl(position: Int): List<String>
}

package com.nortevan.picture

/**
 * A style picture, kept per collection slug by [PictureCache] and matched there by [id]. The first
 * commit's callers name this class but the tree does not hold it; it carries the member they use.
 */
data class Picture(
    val id: Int,
)

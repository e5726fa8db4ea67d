/*
 * Three constants naming the source that a gallery state is tagged with.
 */
package com.nortevan.pdp.gallery

enum class GalleryContentSource {
    PDP, AUCTION, ISSUES
}

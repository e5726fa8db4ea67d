/*
 * Distinguishes the two gallery item kinds, ON_FEET and PRODUCT_IMAGE, with no extra data.
 */
package com.zenvavex.goat.enums

enum class GalleryItemType {
    ON_FEET, PRODUCT_IMAGE
}

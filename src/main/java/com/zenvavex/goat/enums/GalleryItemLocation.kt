/*
 * Names the places a gallery item can come from, each paired with a locationName string.
 */
package com.zenvavex.goat.enums

enum class GalleryItemLocation(
    val locationName: String
) {
    STYLES("styles"),
    PDP("pdp"),
    USED_PDP_DARK("used_pdp_dark"),
    DEEP_LINK(locationName = "")
}

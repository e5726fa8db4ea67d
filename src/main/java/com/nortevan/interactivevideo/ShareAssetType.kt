/*
 * Distinguishes the two shareable asset kinds: video or picture.
 */
package com.nortevan.interactivevideo

enum class ShareAssetType {
    VIDEO, PICTURE
}

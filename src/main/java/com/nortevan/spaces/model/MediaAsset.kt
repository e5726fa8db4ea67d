/*
 * A media asset with optional image and video URLs; either may be null.
 */
package com.nortevan.spaces.model

data class MediaAsset(val imageUrl: String?, val videoUrl: String?)

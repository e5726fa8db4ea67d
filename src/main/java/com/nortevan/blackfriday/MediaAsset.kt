package com.nortevan.blackfriday

import java.io.Serializable

/**
 * Includes Image URL and optional video url
 */
data class MediaAsset(val imageUrl: String, val videoUrl: String?) : Serializable

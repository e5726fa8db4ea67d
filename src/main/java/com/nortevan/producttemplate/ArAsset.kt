package com.nortevan.producttemplate

import java.io.Serializable

/**
 * Represents the AR video assets.
 *
 * @param darkVideoUrl URL to the dark-background AR video
 * @param lightVideoUrl URL to the light-background AR video
 * @param externalSdkId External SDK identifier
 */
data class ArAsset(
    val darkVideoUrl: String,
    val lightVideoUrl: String,
    val externalSdkId: String
) : Serializable

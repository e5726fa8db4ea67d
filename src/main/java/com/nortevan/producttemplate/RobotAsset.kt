package com.nortevan.producttemplate

import java.io.Serializable

/**
 * Represents robot image assets.
 *
 * @param url URL to the main image
 * @param backUrl URL to the image from the back
 * @param webmUrl URL to the WebM video
 */
data class RobotAsset(
    val url: String?,
    val backUrl: String?,
    val webmUrl: String?
) : Serializable

/*
 * Serializable captcha image reference, pairing an id with its URL.
 */
package com.nortevan.blackfriday

import java.io.Serializable

data class CaptchaAsset(
    val id: String,
    val imageUrl: String
) : Serializable

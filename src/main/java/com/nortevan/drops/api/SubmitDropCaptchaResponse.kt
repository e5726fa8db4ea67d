package com.nortevan.drops.api

import com.squareup.moshi.JsonClass

/**
 * Reply of drops/submit-drop-captcha: the user's drop after the captcha. Its shape is the one
 * SubmitDropCaptchaResponseJsonAdapter reads and writes (data is required).
 */
@JsonClass(generateAdapter = true)
class SubmitDropCaptchaResponse(
    val data: GetUserDropsResponse.UserDrop
)

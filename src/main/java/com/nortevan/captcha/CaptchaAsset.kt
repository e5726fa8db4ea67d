/*
 * Id and image URL value, made Parcelable by @Parcelize.
 */
package com.nortevan.captcha

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaptchaAsset (
    val id: String,
    val imageUrl: String,
) : Parcelable

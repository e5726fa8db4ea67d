/*
 * Three nullable strings, read and written by VerifiedSocialsJsonAdapter.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiedSocials(val instagram: String?, val twitter: String?, val facebook: String?)

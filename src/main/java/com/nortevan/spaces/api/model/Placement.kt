/*
 * Holds six floats, x, y, scaleHeight, rotation, z and aspectRatio, each defaulting to 0 when
 * absent.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Placement(
    val x: Float = 0f,
    val y: Float = 0f,
    val scaleHeight: Float = 0f,
    val rotation: Float = 0f,
    val z: Float = 0f,
    val aspectRatio: Float = 0f,
)

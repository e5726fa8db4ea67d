/*
 * Serializable placement data; scaleHeight has no default, and every other field defaults to zero.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class Placement(
  val x: Float = 0f,
  val y: Float = 0f,
  val scaleHeight: Float,
  val rotation: Float = 0f,
  val z: Float = 0f,
  val aspectRatio: Float = 0f
)

/*
 * Wraps one MediaAsset in a data class that kotlinx.serialization can encode and decode.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class Background(
  val asset: MediaAsset,
)

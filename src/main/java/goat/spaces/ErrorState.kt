/*
 * Holds an error flag and two failure exceptions; the default values mean no error.
 */
package goat.spaces

data class ErrorState(
  val noActiveConfig: Boolean = false,
  val spaceListLoadFailure: Exception? = null,
  val spaceUploadFailure: Exception? = null
)

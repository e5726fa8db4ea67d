/*
 * The sealed error state shown here holds the throwable from a failed spaces-group load.
 */
package com.nortevan.spaces.index

internal sealed class ErrorState {
  data class ErrorLoadingSpacesGroup(val cause: Throwable) : ErrorState()
}

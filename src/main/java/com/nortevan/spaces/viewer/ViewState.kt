/*
 * A closed set of three view states; only NeedShow carries data, two counts.
 */
package com.nortevan.spaces.viewer

sealed interface ViewState {
  object Hidden : ViewState

  object Unavailable : ViewState

  data class NeedShow(val createdCount: Long, val limitCount: Long) : ViewState
}

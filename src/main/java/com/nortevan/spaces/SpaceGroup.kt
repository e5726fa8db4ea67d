/*
 * One space group as toSpaceGroups builds it: state, start and end instants, and publishing limit.
 */
package com.nortevan.spaces

import java.time.Instant

data class SpaceGroup(
  val id: String,
  val description: String,
  val maskUrl: String,
  val state: SpaceState2,
  val startTime: Instant,
  val endTime: Instant,
  val maximumPublishedSpaces: Long,
  val shareMessage: String?,
)

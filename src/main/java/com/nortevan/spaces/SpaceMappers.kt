/*
 * Converts spaces API protobuf responses into app models: the active-space count, the list of
 * space groups, and group states. Group conversion drops any entry that fails to convert and keeps
 * the rest in response order.
 */
package com.nortevan.spaces

import com.nortevan.proto.toInstant
import com.nortevan.protos.buying.spaces.api.v1.GetActiveSpacesCountByUserResponse
import com.nortevan.protos.buying.spaces.api.v1.GroupState
import com.nortevan.protos.buying.spaces.api.v1.ListGroupsByGroupIDsResponse

/**
 * Missing counts become 0, while an absent error message stays null.
 */
fun GetActiveSpacesCountByUserResponse.toSpacesActiveCount(): SpacesActiveCountUser =
  SpacesActiveCountUser(
    userSpacesCount = user_space_count ?: 0,
    maxSpaceLimit = max_space_limit ?: 0,
    maxErrorMessage = max_error_message,
  )

fun ListGroupsByGroupIDsResponse.toSpaceGroups(): List<SpaceGroup> {
  val spaceGroups = mutableListOf<SpaceGroup>()

  // A null data list yields an empty list; each item converts inside its own try, so one bad group
  // does not stop the others.
  data?.map { spaceGroup ->
    try {
      spaceGroups += SpaceGroup(
        id = spaceGroup.id,
        description = spaceGroup.description,
        maskUrl = spaceGroup.schedule_asset_url,
        state = spaceGroup.group_state.toSpaceState(),
        startTime = spaceGroup.start_time.toInstant(),
        endTime = spaceGroup.end_time.toInstant(),
        maximumPublishedSpaces = spaceGroup.maximum_published_spaces.toLong(),
        shareMessage = spaceGroup.share_message,
      )
    } catch (e: Exception) {
      println("Cannot parse space: ${e.message}")
    }
  }

  return spaceGroups
}

/**
 * Any state not listed below maps to SPACE_STATE_INVALID.
 */
fun GroupState.toSpaceState(): SpaceState2 =
  when (this) {
    GroupState.GROUP_STATE_MYSTERY -> SpaceState2.SPACE_STATE_MYSTERY
    GroupState.GROUP_STATE_OPEN -> SpaceState2.SPACE_STATE_OPEN
    GroupState.GROUP_STATE_CLOSED -> SpaceState2.SPACE_STATE_CLOSED
    else -> SpaceState2.SPACE_STATE_INVALID
  }

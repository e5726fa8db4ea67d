/*
 * Reducer that copies the timeline state, swapping in the unlocked drop, flagged as unlocked, for
 * each entry whose drop id matches it.
 */
package com.nortevan.blackfriday

import com.nortevan.utils.core.Result

internal class UnlockDropMarkUnlocked(
  private val unlockedDrop: Result<UserDrop, Throwable>,
) : (DropsTimelineState) -> DropsTimelineState {
  override fun invoke(previous: DropsTimelineState): DropsTimelineState {
    return previous.copy(
      dropsList = previous.dropsList.map {
        val success = unlockedDrop as Result.Success
        if (it.userDrop.id == success.value.id) {
          it.copy(
            userDrop = success.value.copy(
              isUnlocked = true
            ),
          )
        } else {
          // Entries with other ids pass through unchanged.
          it
        }
      }
    )
  }
}

/*
 * Actions sent from the prize screen; OnSnapshotReady carries the snapshot file and any error,
 * both nullable.
 */
package com.nortevan.blackfriday.memorygame.prize

import java.io.File

sealed interface MemoryGameEvent {
  data object GoBack : MemoryGameEvent

  data object Continue : MemoryGameEvent

  data object ToggleSound : MemoryGameEvent

  data object Profile : MemoryGameEvent

  data class ClaimPrize(val productId: String) : MemoryGameEvent

  data object Share : MemoryGameEvent

  data class OnSnapshotReady(val file: File?, val error: Throwable?) : MemoryGameEvent
}

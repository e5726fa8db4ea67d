/*
 * Selects pinned items, unpinned items, or both together.
 */
package com.nortevan.spaces.model

enum class ListType {
  PINNED,
  UNPINNED,
  PINNED_AND_UNPINNED
}

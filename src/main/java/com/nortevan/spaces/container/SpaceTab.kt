/*
 * Enumerates the two tabs of a space container: builder and feed.
 */
package com.nortevan.spaces.container

enum class SpaceTab {
  BUILDER,
  FEED
}

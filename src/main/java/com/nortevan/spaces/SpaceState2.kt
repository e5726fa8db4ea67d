/*
 * Enumerates four space states: invalid, mystery, open and closed.
 */
package com.nortevan.spaces

enum class SpaceState2 {
    SPACE_STATE_INVALID,
    SPACE_STATE_MYSTERY,
    SPACE_STATE_OPEN,
    SPACE_STATE_CLOSED
}

package com.zenvavex.goat.darkroom.interactor

/**
 * [DarkRoomError] provides information to the viewer on how to handle the error that occurred
 */
enum class DarkRoomError {
    /**
     * UNAUTHORIZED is returned when no user is signed in. UNKNOWN covers any failed like request.
     */
    UNAUTHORIZED, UNKNOWN;
}

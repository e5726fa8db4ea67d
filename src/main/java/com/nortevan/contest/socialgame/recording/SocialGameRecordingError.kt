/*
 * Lists the two recording failures: starting the game and loading assets.
 */
package com.nortevan.contest.socialgame.recording

enum class SocialGameRecordingError {
    ErrorStartGame,
    ErrorLoadingAssets
}

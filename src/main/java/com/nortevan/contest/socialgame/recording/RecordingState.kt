/*
 * The three phases a recording moves through: not yet started, in progress, and finished.
 */
package com.nortevan.contest.socialgame.recording

enum class RecordingState{
    INITIAL,
    RECORDING,
    RECORDED
}

/*
 * Declares an empty final class with no members at all.
 */
package com.nortevan.contest.socialgame.recording;

public final class RecordingHelper {
}

/*
 * Exception with no message or cause that stands for a denied permission.
 */
package com.nortevan.contest.socialgame.recording

class PermissionDeniedException : Exception()

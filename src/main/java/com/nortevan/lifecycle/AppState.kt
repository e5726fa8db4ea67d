package com.nortevan.lifecycle

/**
 * AppState represents the state of the application, i.e. whether it is in the foreground
 * or has been backgrounded.
 */
enum class AppState {
  /** The app is in the foreground. */
  FOREGROUND,

  /** The app is in the background. */
  BACKGROUND,
}

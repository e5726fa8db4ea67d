package com.nortevan.blackfriday.dropstimeline

/** Forwards to the provided dismiss callback. */
internal class DropsTimelineDismissCallback(private val onDismiss: Function0<Unit>) :
  Function0<Unit> {
  /**
   * Adds no behaviour of its own; each invoke calls onDismiss once.
   */
  override fun invoke() {
    onDismiss.invoke()
  }
}

/*
 * Exposes ChatApi; the volatile companion slot holds one instance shared across threads.
 */
package com.nortevan.cxautomation.chat

interface ChatApiComponent {
  val api: ChatApi

  companion object {
    @Volatile
    var instance: ChatApiComponent? = null
  }
}

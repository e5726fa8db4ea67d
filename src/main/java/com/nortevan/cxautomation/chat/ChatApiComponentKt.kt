package com.nortevan.cxautomation.chat

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.chatApiComponent(): ChatApiComponent {
  // Lazily creates the shared component, checked again under the lock.
  if (ChatApiComponent.instance == null) {
    synchronized(ChatApiComponent::class) {
      if (ChatApiComponent.instance == null) {
        // Built from whichever ApiConfig calls first; later callers reuse this instance.
        ChatApiComponent.instance = ChatApiComponentProvider.factory().create(this)
      }
    }
  }

  // Non-null here because the locked block has set it.
  return ChatApiComponent.instance!!
}

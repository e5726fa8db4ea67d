/*
 * Lazily builds the shared DarkRoomApiComponent with double-checked locking. The ApiConfig of the
 * first call is kept, and later calls return the cached component whatever their receiver.
 */
package com.zenvavex.goat.darkroom.api

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.darkRoomApiComponent(): DarkRoomApiComponent {
  val libComponent = DarkRoomApiComponent.Companion

  if (libComponent.component == null) {
    synchronized(DarkRoomApiComponent::class) {
      if (libComponent.component == null) {
        libComponent.component = DarkRoomApiComponents.factory().create(this)
      }
    }
  }

  return libComponent.component!!
}

/*
 * Exposes the dark room repository through a process-wide singleton whose component is built
 * lazily, on first request, from the app host's component.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.darkroom.api.darkRoomApiComponent
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import com.zenvavex.goat.inject.core.AppHost

interface DarkRoomAndroidRepo {

  fun getRepository(): DarkRoomRepository

  companion object DarkRoomRepoHolder {

    /**
     * Volatile so a thread reading a non-null value outside the lock also sees the fully built
     * component.
     */
    @Volatile
    private var cachedInstance: DarkRoomAndroidRepo? = null

    // Builds the component once, guarded by double-checked locking
    fun getInstance(): DarkRoomAndroidRepo {
      if (cachedInstance == null) {
        synchronized(DarkRoomAndroidRepo::class.java) {
          if (cachedInstance == null) {
            val appComponent = AppHost.getComponent()
            cachedInstance = DarkRoomRepoComponents.create()
              .create(appComponent, appComponent.darkRoomApiComponent())
          }
        }
      }
      // Non-null here because either the first check passed or the locked block just assigned it.
      return cachedInstance!!
    }
  }
}

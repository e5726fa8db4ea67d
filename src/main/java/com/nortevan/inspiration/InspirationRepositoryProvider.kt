/*
 * Lazily builds and caches one InspirationRepositoryProvider from the app component on the first
 * getInstance call.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.inject.core.AppHost

interface InspirationRepositoryProvider {

  fun repository(): InspirationRepository

  companion object InspirationRepositoryProviderHolder {
    @Volatile
    private var instance: InspirationRepositoryProvider? = null

    fun getInstance(): InspirationRepositoryProvider {
      // Double-checked locking: the volatile field and the second null check inside the class lock
      // let concurrent first callers build the component only once.
      if (instance == null) {
        synchronized(InspirationRepositoryProvider::class.java) {
          if (instance == null) {
            val appComponent = AppHost.getComponent()
            instance =
                InspirationPictureComponent.builder().create(
                  appComponent, appComponent.inspirationApiComponent(), appComponent
                )
          }
        }
      }
      return instance!!
    }

  }
}

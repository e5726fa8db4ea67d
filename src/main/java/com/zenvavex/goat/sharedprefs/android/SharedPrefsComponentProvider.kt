/*
 * Exposes the auth preferences through a process-wide component that is built lazily on first
 * access. The core component from AppHost is converted into the user repository and micropost
 * cache components, and all three are passed to the component factory.
 */
package com.zenvavex.goat.sharedprefs.android

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.micropost.repo.android.micropostRepoComponent
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.user.repo.android.toUserRepoComponent

interface SharedPrefsComponentProvider {
    fun getSharedPrefs(): AuthPrefs

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: SharedPrefsComponentProvider? = null

        val component: SharedPrefsComponentProvider
            get() {
                // Lazily builds the component once, guarded by a double check
                if (instance == null) {
                    synchronized(SharedPrefsComponentProvider::class.java) {
                        // A second check inside the lock stops two threads that both saw null from
                        // each building a component.
                        if (instance == null) {
                            val coreComponent = AppHost.getComponent()
                            instance = SharedPrefsComponents.newFactory().create(
                                coreComponent,
                                coreComponent.toUserRepoComponent(),
                                coreComponent.micropostRepoComponent()
                            )
                        }
                    }
                }
                // Non-null here, because the block above assigns it whenever it was null; if
                // creation throws, it stays null and the next access retries.
                return instance!!
            }
    }
}

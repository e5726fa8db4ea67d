/*
 * Holds the single UserRepositoryProvider for the process, a Dagger component built from the app
 * component and its user API component. getInstance uses double-checked locking. The outer check
 * avoids taking the lock once the instance exists, and the inner check stops concurrent first
 * callers from building two components.
 */
package com.zenvavex.goat.user.repo.android

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.user.api.UserApiProvider
import com.zenvavex.goat.user.api.userApiComponent

interface UserRepositoryProvider : UserRepoComponent {

    interface Factory {
        fun create(goatComponent: AppComponent, userApiComponent: UserApiProvider): UserRepositoryProvider
    }

    companion object {
        @Volatile
        private lateinit var instance: UserRepositoryProvider

        /**
         * goatComponent is used only on the first call. Later calls return the existing instance
         * whatever component they pass.
         */
        fun getInstance(goatComponent: AppComponent): UserRepositoryProvider {
            if (!::instance.isInitialized) {
                synchronized(UserRepositoryProvider::class) {
                    if (!::instance.isInitialized) {
                        instance = DaggerUserRepoComponent.builder()
                            .create(goatComponent, goatComponent.userApiComponent())
                    }
                }
            }
            return instance
        }
    }
}

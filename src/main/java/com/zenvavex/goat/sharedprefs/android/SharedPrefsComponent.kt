/*
 * Dagger component graph for shared preferences, built from the Android, user repository and
 * micropost cache components it depends on.
 */
package com.zenvavex.goat.sharedprefs.android

import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.micropost.repo.android.MicropostCacheProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import dagger.Component

/**
 * The dependency components are supplied through the factory rather than built here.
 */
@Component(dependencies = [AndroidDependencies::class, UserRepoComponent::class, MicropostCacheProvider::class])
interface SharedPrefsComponent : SharedPrefsComponentProvider {
    @Component.Factory
    interface SharedPrefsComponentFactory {
        /**
         * All three dependencies must be passed in together to build the component.
         */
        fun create(
            androidComponent: AndroidDependencies,
            userRepoComponent: UserRepoComponent,
            micropostRepoComponent: MicropostCacheProvider
        ): SharedPrefsComponent
    }}

/*
 * Lets any AppComponent reach the micropost cache through the shared repository component.
 */
package com.zenvavex.goat.micropost.repo.android

import com.zenvavex.goat.inject.core.AppComponent

fun <C : AppComponent> C.micropostRepoComponent(): MicropostCacheProvider {
    return MicropostRepositoryComponent.getInstance(this)
}

/*
 * Binds `CollectionsInteractor` to `CollectionsInteractorImpl` for Dagger injection.
 */
package com.nortevan.collections

import dagger.Binds
import dagger.Module

@Module
interface CollectionsInteractorModule {
    @Binds
    fun bindInteractor(interactorGet: CollectionsInteractorImpl): CollectionsInteractor
}

/*
 * A Dagger module of @Binds methods. Each one tells Dagger that a request for the return type is
 * met by the parameter's implementation type, which Dagger builds through its own injection.
 * Nothing is constructed here.
 */
package com.nortevan.blackfriday.base

import com.nortevan.blackfriday.onboarding.BFOnboardingRepository
import com.nortevan.blackfriday.onboarding.RealBFOnboardingRepository
import com.nortevan.communityusers.LocationStore
import com.nortevan.communityusers.LocationsStore
import com.nortevan.communityusers.UserProfileCache
import com.nortevan.communityusers.UserProfileStore
import com.nortevan.spaces.SpaceInfoSource
import com.nortevan.spaces.SpaceShareRepositoryImpl
import com.nortevan.spaces.SpacesFetcher
import com.nortevan.spaces.SpacesRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the interfaces that BaseBlackFridayPresenter's graph asks for to their implementations,
 * the pairs DaggerBaseBlackFridayComponent wires.
 */
@Module
internal interface BaseBlackFridayModule {
    /**
     * The method names do not have to match the types; Dagger binds by the parameter and return
     * types, so here SpacesFetcher resolves to SpacesRepositoryImpl.
     */
    @Binds
    fun bindSpacesRequester(impl: SpacesRepositoryImpl): SpacesFetcher

    @Binds
    fun bindSpacesShareVideoRequester(impl: SpaceShareRepositoryImpl): SpaceInfoSource

    @Binds
    fun bindBFOnboardingRepository(impl: RealBFOnboardingRepository): BFOnboardingRepository

    /**
     * Any class that asks for UserProfileCache receives the UserProfileStore that Dagger provides.
     */
    @Binds
    fun bindCommunityProfileCache(impl: UserProfileStore): UserProfileCache

    @Binds
    fun bindCommunityLocationsCache(impl: LocationsStore): LocationStore
}

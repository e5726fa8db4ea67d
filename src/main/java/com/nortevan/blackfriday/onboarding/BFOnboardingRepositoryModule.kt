/*
 * Hilt binding, installed in the singleton component, that supplies RealBFOnboardingRepository
 * wherever BFOnboardingRepository is injected; the extension receiver is the bound implementation.
 */
package com.nortevan.blackfriday.onboarding

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public interface BFOnboardingRepositoryModule {
    @Binds
    public fun RealBFOnboardingRepository.bindBFOnboardingRepository(): BFOnboardingRepository
}

/*
 * Contract for onboarding storage: progress and an already-entered flag are read as flows and
 * written by suspend calls, plus a clear call.
 */
package com.nortevan.blackfriday.onboarding

import kotlinx.coroutines.flow.Flow

public interface BFOnboardingRepository {
    public fun getOnboardingProgress(): Flow<BFOnboardingProgress>

    public suspend fun setOnboardingProgress(progress: BFOnboardingProgress)

    public fun getUserAlreadyEnteredBf(): Flow<Boolean>

    public suspend fun setUserAlreadyEnteredBf()

    public suspend fun clear()
}

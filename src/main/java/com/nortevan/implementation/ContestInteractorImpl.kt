/*
 * Hands cache invalidation and contest loading, with the forceFetch flag unchanged, to
 * ContestRepository2. Any caching behaviour depends on that repository.
 */
package com.nortevan.implementation

import com.nortevan.blackfriday.Contest
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.repo.ContestRepository2

internal class ContestInteractorImpl(private val contestRepository: ContestRepository2) : GetContestInteractor {
    override fun invalidateCache() {
        contestRepository.invalidateCache()
    }

    override suspend fun getContest(forceFetch: Boolean): Contest {
        return contestRepository.getContest(forceFetch)
    }
}

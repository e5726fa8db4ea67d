/*
 * Contract for loading a contest, where forceFetch defaults to true, and for clearing its cache.
 */
package com.nortevan.blackfriday

interface GetContestInteractor {
    suspend fun getContest(forceFetch: Boolean = true): Contest
    fun invalidateCache()
}

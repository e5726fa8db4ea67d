/*
 * Contract for suspending retrieval of the list of contest earnings.
 */
package com.nortevan.blackfriday

interface GetContestEarningsInteractor {
    suspend fun getContestEarnings(): List<ContestEarning>
}

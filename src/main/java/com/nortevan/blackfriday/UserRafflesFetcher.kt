/*
 * Declares a suspending lookup that resolves raffle ids into UserRaffle objects.
 */
package com.nortevan.blackfriday

interface UserRafflesFetcher {
    suspend fun getUserRaffles(raffleIds: List<String>): List<UserRaffle>
}

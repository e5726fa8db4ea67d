/*
 * Maps drop API responses into UserDrop lists through toUserDrop.
 */
package com.nortevan.dropSchedule

import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.toUserDrop

/**
 * Implementation of DropScheduleRepository that uses the API client
 */
class DropScheduleRepositoryImpl(
    private val dropScheduleApiClient: DropScheduleApiClient
) : DropScheduleRepository {
    
    override suspend fun getUserDrops(dropIds: List<String>): List<UserDrop> {
        val drops = mutableListOf<UserDrop>()
        // A null drops field yields an empty list, and any entry that throws during conversion is
        // printed and skipped instead of failing the whole call.
        dropScheduleApiClient.getUserDrops(dropIds).drops?.forEach { dropData ->
            try {
                val userDrop = dropData.toUserDrop()
                // Filter out Apple Pay only drops
                if (!userDrop.applePayOnly) {
                    drops.add(userDrop)
                }
            } catch (e: Exception) {
                println("Cannot parse drop: ${e.message}")
            }
        }
        return drops
    }
    
    override suspend fun getDropSchedule(): List<UserDrop> {
        val response = dropScheduleApiClient.fetchDropSchedule()
        // Unlike getUserDrops, any conversion failure here propagates, and Apple Pay only drops
        // are kept.
        return response.drops.map { it.toUserDrop() }
    }
}

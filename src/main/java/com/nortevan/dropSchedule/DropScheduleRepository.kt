/*
 * Defines the two suspend reads that turn drop API data into UserDrop lists.
 */
package com.nortevan.dropSchedule

import com.nortevan.blackfriday.UserDrop

/**
 * Repository for drop schedule operations
 */
interface DropScheduleRepository {
    suspend fun getDropSchedule(): List<UserDrop>
    suspend fun getUserDrops(dropIds: List<String>): List<UserDrop>
}

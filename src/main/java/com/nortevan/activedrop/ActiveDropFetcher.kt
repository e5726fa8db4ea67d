/*
 * Declares three ways to load a user drop by id: one returns the entity directly, and two wrap it
 * in a result that carries any failure.
 */
package com.nortevan.activedrop

import com.nortevan.dropflow.DropEntity
import com.nortevan.utils.core.Result2

interface ActiveDropFetcher {

    suspend fun getUserDropUnsafe(surpriseDropId: String, fetch: Boolean = false): DropEntity

    suspend fun getUserDrop(
        surpriseDropId: String,
        fetch: Boolean = false
    ): Result2<DropEntity, Throwable>

    /**
     * Unlike getUserDrop, this method gives fetch no default value.
     */
    suspend fun getUserDropResult(surpriseDropId: String, fetch: Boolean): Result2<DropEntity, Throwable>

}

/*
 * Unlocks a drop's tickets by id, returning a UserDrop or the error.
 */
package com.nortevan.blackfriday.drops

import com.nortevan.blackfriday.UserDrop
import com.nortevan.utils.core.Result2

interface UnlockDropTicketsInteractor {
    suspend fun unlock(dropId: String): Result2<UserDrop, Throwable>
}

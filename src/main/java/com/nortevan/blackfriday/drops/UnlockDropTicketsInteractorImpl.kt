/*
 * Calls the drop schedule API to unlock tickets, maps the response data to a UserDrop, and wraps
 * any other failure in Result2.Error.
 */
package com.nortevan.blackfriday.drops

import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.toUserDrop
import com.nortevan.dropSchedule.DropScheduleApiClient
import com.nortevan.utils.core.Result2
import java.util.concurrent.CancellationException

class UnlockDropTicketsInteractorImpl(
    private val dropScheduleApiClient: DropScheduleApiClient
) : UnlockDropTicketsInteractor {

    override suspend fun unlock(dropId: String): Result2<UserDrop, Throwable> =
        try {
            val response = dropScheduleApiClient.unlockDropTickets(dropId)
            Result2.Success(response.data.toUserDrop())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result2.Error(e)
        }
}

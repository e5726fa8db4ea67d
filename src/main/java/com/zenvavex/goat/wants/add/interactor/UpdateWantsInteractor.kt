/*
 * Declares the contract for sending a wants update and receiving the resulting list of wants.
 */
package com.zenvavex.goat.wants.add.interactor

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse
import io.reactivex.Single

interface UpdateWantsInteractor {
    fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse>
}

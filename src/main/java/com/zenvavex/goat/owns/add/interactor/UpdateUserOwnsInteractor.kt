/*
 * Contract for sending an updated set of owned sizes and getting the per-size results back as one
 * Single list.
 */
package com.zenvavex.goat.owns.add.interactor

import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import io.reactivex.Single

interface UpdateUserOwnsInteractor {

    fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest):
            Single<List<UserOwnSizesResponse>>

}

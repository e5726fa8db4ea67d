/*
 * Contract for reading a user's owned sizes for one product template and for sending an update,
 * each delivered as an Rx Single with one result.
 */
package com.zenvavex.goat.owns.add.repo

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import io.reactivex.Single

interface OwnsRepository {
    fun getUserOwnSizes(productTemplateId: Int): Single<List<UserOwnSizeEntity>>
    fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest): Single<List<UserOwnSizesResponse>>
}

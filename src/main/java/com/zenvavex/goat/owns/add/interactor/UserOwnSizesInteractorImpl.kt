/*
 * Implements the size lookup by handing the call straight to the add-flow owns repository.
 */
package com.zenvavex.goat.owns.add.interactor

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.repo.OwnsRepository
import io.reactivex.Single

class UserOwnSizesInteractorImpl(
    private val addOwnsRepository: OwnsRepository
) : UserOwnSizesInteractor {

    override fun getUserOwnSizes(productTemplateId: Int): Single<List<UserOwnSizeEntity>> {
        // No mapping happens here; the repository's Single is returned as it is.
        return addOwnsRepository.getUserOwnSizes(productTemplateId)
    }

}

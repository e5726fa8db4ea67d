package com.zenvavex.goat.owns.add.interactor

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.repo.AddOwnsRepository
import io.reactivex.c0

class UserOwnSizesInteractorImpl(
    private val addOwnsRepository: AddOwnsRepository
) : UserOwnSizesInteractor {

    /**
     * Passes straight through to the repository, with no caching, mapping or filtering at this
     * level.
     */
    override fun getUserOwnSizes(productTemplateId: Int): c0<List<UserOwnSizeEntity>> {
        return addOwnsRepository.getUserOwnSizes(productTemplateId)
    }

}

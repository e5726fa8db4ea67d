/*
 * Deletes an owned product by handing the id straight to OwnsRepository and returning its Single
 * unchanged, with no extra logic.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Single

class DeleteOwnInteractorImpl(private val ownsRepository: OwnsRepository) :
    DeleteOwnInteractor {
    override fun deleteOwn(productId: Int): Single<DeleteOwnResult> {
        return ownsRepository.deleteOwn(productId)
    }
}

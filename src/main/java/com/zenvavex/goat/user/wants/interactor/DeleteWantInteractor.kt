/*
 * Deletes a want by id through the repository and suspends until the deletion result arrives.
 */
package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.DeleteWantResult
import com.zenvavex.goat.user.wants.repo.WantsRepository
import kotlinx.coroutines.rx2.await

/** Use case: delete a want. */
class DeleteWantInteractor(
    private val repository: WantsRepository
) : DeleteWant {
    /**
     * Errors from the repository call are thrown from await, not returned.
     */
    override suspend fun deleteWant(wantId: Int): DeleteWantResult =
        repository.deleteWant(wantId).await()
}

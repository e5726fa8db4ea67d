package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.DeleteWantResult

/**
 * Deletes a want (offer) by want id.
 */
interface DeleteWant {
    /**
     * Takes the want id, not the product id; FindWantId resolves one from the other.
     */
    suspend fun deleteWant(wantId: Int): DeleteWantResult
}

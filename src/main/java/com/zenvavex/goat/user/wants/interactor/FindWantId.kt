package com.zenvavex.goat.user.wants.interactor

/**
 * Finds the want id for a product in the wanted products list, or 0 if there is none.
 */
interface FindWantId {
    /**
     * 0 means not found, so check for it before calling deleteWant.
     */
    suspend fun findWantId(productId: Int): Int
}

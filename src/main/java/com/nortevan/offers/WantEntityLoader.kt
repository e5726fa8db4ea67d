/*
 * Loads the want shown on the offer screen as a legacy WantEntity, mapped through
 * WantToLegacyMapper, and yields null instead of failing.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.WantEntity
import kotlinx.coroutines.rx2.await

internal class WantEntityLoader(
    private val viewModel: OffersViewModel
) {
    suspend fun load(): WantEntity? {
        val wantId = viewModel.wantId
        // A wantId of 0 returns null at once; any exception during fetch or mapping, including one
        // from the !! on a null id, also gives null.
        if (wantId == 0) return null

        return try {
            viewModel.wantsRepository.getWant(viewModel.wantId!!)
                .map(WantToLegacyMapper)
                .await()
        } catch (e: Exception) {
            null
        }
    }
}

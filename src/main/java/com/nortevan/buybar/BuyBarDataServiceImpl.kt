/*
 * Wraps the repository's buy bar data lookup in a Result2 for callers, and forwards cache clearing
 * to the same repository.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.repo.BuyBarRepository
import com.nortevan.utils.core.Result2
import kotlin.coroutines.cancellation.CancellationException

class BuyBarDataServiceImpl(private val repository: BuyBarRepository) : BuyBarDataRepository {
    override suspend fun getBuyBarData(productTemplateSlug: String): Result2<List<BuyBarDataItem>, Throwable> {
        // Any Throwable from the repository, other than cancellation, becomes Result2.Error instead of being thrown.
        return try {
            val data = repository.getBuyBarData(productTemplateSlug)
            Result2.Success(data)
        } catch (e: CancellationException) {
            // This catch must come before the Throwable one, since a CancellationException is also
            // a Throwable and would otherwise come back as Result2.Error.
            throw e
        } catch (e: Throwable) {
            Result2.Error(e)
        }
    }

    /**
     * Only delegates, so what gets cleared and when it refills depends on the repository.
     */
    override fun clear() {
        repository.clearCache()
    }
}

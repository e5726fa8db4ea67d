/*
 * Suspend data-access contract for one collection. Each load returns a Result2 whose error side is
 * a Throwable instead of throwing. slug and initCollection identify the collection and supply its
 * starting entity before loading.
 */
package com.nortevan.collections

import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters
import com.nortevan.utils.core.Result2

interface CollectionsContext {
  suspend fun getCollection(): Result2<CollectionEntity, Throwable>
  suspend fun getCollectionProducts(page: Int, filters: AppliedFilters): Result2<List<CollectionProductTemplateEntity>, Throwable>
  suspend fun getWantedProducts(): Result2<List<Int>, Throwable>
  suspend fun fetchLatestPromoCodes(userId: Int?): Result2<List<PromoCode>, Throwable>
  suspend fun getQuickFilters(): Result2<List<String>, Throwable>

  fun getCollectionType(type: String): CollectionType
  val slug: String
  val initCollection: CollectionEntity
}

/*
 * Keeps product template entities in memory, keyed by slug, and exposes them through Rx types: a
 * save runs only when its Completable is subscribed, while a lookup reads the map at call time.
 */
package com.zenvavex.goat.product.template.repo.android.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.cyrenix.goat.product.template.repo.cache.ProductTemplateCache
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

class InMemoryProductTemplateCache : ProductTemplateCache {
    /**
     * A concurrent map lets saves run on whatever scheduler subscribes while lookups run on other
     * threads.
     */
    private val entries = ConcurrentHashMap<String, ProductTemplateEntity>()

    override fun saveProductTemplate(productTemplate: ProductTemplateEntity): Completable {
        return Completable.fromAction {
            // Saving again with the same slug replaces the earlier entry.
            entries[productTemplate.slug] = productTemplate
        }
    }

    override fun clear() {
        entries.clear()
    }

    override fun getProductTemplate(slug: String): Single<ProductTemplateEntity> {
        // This read happens on call, not on subscription, so the returned Single never sees a save
        // that completes afterwards.
        val value = entries[slug]

        if (value != null) {
            return Single.just(value)
        }

        return Single.error(NoSuchValueError("No product template with slug $slug found"))
    }
}

/*
 * Exposes both API services and caches one process-wide instance in its companion.
 */
package com.nortevan.gitfshop

interface GiftShopApiComponent {

    companion object ComponentRegistry {
        @Volatile
        var component: GiftShopApiComponent? = null
    }

    val consumerSearchApi: ConsumerSearchApiService

    val cmsApi: CmsApiService
}

@file:JvmName("ProductCatalogKt")

package com.nortevan.producttemplate

/**
 * Fetches a [ProductTemplate] object for a given product template ID.
 *
 * @param id The numeric ID of the product template.
 * @param skipCache Whether to skip the cache or not.
 * @return The [ProductTemplate] object representing the fetched product template.
 */
suspend fun ProductCatalog.getProductTemplate(id: Long, skipCache: Boolean): ProductTemplate {
    // The numeric id is passed as its decimal string, so 42 is fetched as slug "42".
    return this.fetchProductTemplate(id.toString(), skipCache)
}

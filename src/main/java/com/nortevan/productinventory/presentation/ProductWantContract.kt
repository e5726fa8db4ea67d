/*
 * Declares what a product-want screen needs: loading and searching products, toggling a want, and
 * two fixed values. Most calls report failure through Result2; getProductEntity returns its entity
 * directly.
 */
package com.nortevan.productinventory.presentation

import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.repo.ProductEntity
import com.nortevan.product.core.models.Product
import com.nortevan.utils.core.Result2

interface ProductWantContract {
    suspend fun getProduct(shouldRefresh: Boolean): Result2<Product, Throwable>
    suspend fun toggleWant(productId: Int): Result2<Boolean, Throwable>
    val productTemplateTitle: String
    suspend fun searchProducts(): Result2<List<Product>, Throwable>
    val specialType: SpecialType?
    suspend fun getProductEntity(): ProductEntity
}

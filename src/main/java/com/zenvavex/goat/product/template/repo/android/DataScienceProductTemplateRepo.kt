/*
 * Implements the product template repository with a points API service. Both members shown here
 * throw UnsupportedOperationException, so clear and variant fetches must not be sent to this
 * class.
 */
package com.zenvavex.goat.product.template.repo.android

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.productvariants.ProductVariantsResponse
import com.zenvavex.goat.product.template.api.PointsApiService
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository

class DataScienceProductTemplateRepo(
        private val pointsApiService: PointsApiService
): ProductTemplateRepository {
    override fun clear() = throw UnsupportedOperationException()

    override suspend fun fetchProductVariants(
        productTemplateId: Int,
        size: Float,
        shoeCondition: ShoeCondition
    ): ProductVariantsResponse {
        throw UnsupportedOperationException()
    }

    companion object
}

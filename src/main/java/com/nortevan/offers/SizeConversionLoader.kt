/*
 * Asks the view model for the template's size label, using the variant's own size when a variant
 * is given and otherwise the stored US size, which must then be non-null.
 */
package com.nortevan.offers

import com.zenvavex.goat.legacy.repo.ProductEntity
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity

internal class SizeConversionLoader(
    private val viewModel: OffersViewModel,
    private val productTemplateEntity: ProductTemplateEntity,
    private val productEntity: ProductEntity?
) {
    suspend fun load() = viewModel.getSizeLabel(
        productTemplate = productTemplateEntity,
        size = productEntity?.getSize() ?: viewModel.getUsSize()!!
    )
}

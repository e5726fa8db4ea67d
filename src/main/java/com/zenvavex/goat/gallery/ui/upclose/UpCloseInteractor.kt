package com.zenvavex.goat.gallery.ui.upclose

import com.zenvavex.goat.gallery.model.ProductTemplateImageDMO
import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpCloseInteractor(private val repo: ProductTemplateRepository) {

    /**
     * Position 0 always maps to the main picture. A null external list yields an empty
     * ProductTemplateImageDMO.
     */
    private fun buildInfo(entity: ProductTemplateEntity, position: Int) =
        when {
            position == 0 -> ProductTemplateImageDMO(
                isPrimaryImage = true,
                imageUrl = entity.mainPictureUrl,
                title = entity.name
            )
            // Positions past the main picture cycle through the external images
            else -> entity.externalImages?.let {
                // Example: position 5 with 3 external images picks index 1. An empty list makes
                // `%` throw ArithmeticException, which the presenter turns into a no-op partial.
                val externalImage = it[(position - 1) % it.size]
                ProductTemplateImageDMO(
                    imageUrl = externalImage.mainPictureUrl,
                    attributionUrl = externalImage.attributionUrl,
                    sourceUrl = externalImage.sourceUrl
                )
            } ?: ProductTemplateImageDMO()
        }

    fun getUpCloseInfo(slug: String, position: Int) : Observable<ProductTemplateImageDMO> {
        return repo.fetchProductTemplate(slug).subscribeOn(Schedulers.io())
            .toObservable().map { buildInfo(it, position) }
    }
}

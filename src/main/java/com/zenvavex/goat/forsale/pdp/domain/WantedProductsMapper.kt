package com.zenvavex.goat.forsale.pdp.domain

import io.reactivex.Observable

/**
 * Turns the user's wanted product ids into the ids the caller checks against. Recommended
 * products are checked against every wanted id; the product on the page only against its own id,
 * so its list is empty unless the user wants it.
 */
internal object WantedProductsMapper {
    fun map(
        isRecommendedProduct: Boolean,
        repository: ProductDisplayRepository,
        wantedProducts: List<Int>
    ): Observable<List<Int>> {
        if (isRecommendedProduct) {
            return Observable.just(wantedProducts)
        }
        return repository.observeProductDisplay()
            .take(1)
            .map { productDisplay -> wantedProducts.filter { it == productDisplay.id } }
    }
}

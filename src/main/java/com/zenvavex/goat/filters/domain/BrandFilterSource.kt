/*
 * Supplies brand filter entries by screen type. Sneaker brands come from resource arrays, each
 * paired with a logo and sorted by name. Fashion brands come from the repository's cached brand
 * filters, and collection brands from cached filters for the slug. Entries from the repository
 * have no logo, are never selected and keep the order the repository returns. The when has no
 * else, so a new FilterScreenType value must get its own branch here.
 */
package com.zenvavex.goat.filters.domain

import android.content.res.Resources
import com.zenvavex.goat.filters.R
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.nortevan.filter.FilterScreenType
import com.nortevan.filter.FilterType2

class BrandFilterSource(
    private val resources: Resources,
    private val fashionFiltersRepo: FiltersRepository,
    private val filterScreenType: FilterScreenType,
    private val collectionSlug: String?
) : BrandsProvider {

    override fun getBrands(): List<BrandsMapping> {
        return when (filterScreenType) {
            FilterScreenType.SNEAKERS -> loadSneakerBrands()
            FilterScreenType.FASHION -> loadFashionBrands()
            // A null slug becomes an empty string before the lookup.
            FilterScreenType.COLLECTION -> loadCachedBrands(collectionSlug.orEmpty())
        }
    }

    private fun loadCachedBrands(slug: String): List<BrandsMapping> = fashionFiltersRepo
        .getCachedFilters(FilterType2.BRAND, slug)
        .map {
            BrandsMapping(
                brandName = it,
                logoId = null,
                isSelected = false
            )
        }

    private fun loadFashionBrands(): List<BrandsMapping> = fashionFiltersRepo
        .getCachedFilters(FilterType2.BRAND)
        .map {
            BrandsMapping(
                brandName = it,
                logoId = null,
                isSelected = false
            )
        }

    private fun loadSneakerBrands(): List<BrandsMapping> {
        val brands = resources.getStringArray(R.array.brand_options).toList()
        val logos = resources.obtainTypedArray(R.array.brands_logos)
        // Names and logos are matched by index, so their lengths must be equal; for example, 10
        // names with 9 logos throws before any mapping.
        if (brands.size != logos.length()) {
            throw IllegalStateException("Logo for brand is missing")
        }
        val result = brands.mapIndexed { index, brandName ->
            BrandsMapping(
                brandName = brandName,
                logoId = logos.getResourceId(index, -1),
                isSelected = false
            )
        }
        // Recycled only after mapping, because getResourceId reads from the typed array.
        logos.recycle()
        // The sort uses BrandsMapping.compareTo, which is case-sensitive, so "Nike" comes before
        // "adidas".
        return result.sorted()
    }
}

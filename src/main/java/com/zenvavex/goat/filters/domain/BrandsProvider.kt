/*
 * Supplies the brand filter's entries as a list of BrandsMapping.
 */
package com.zenvavex.goat.filters.domain

interface BrandsProvider {
    fun getBrands(): List<BrandsMapping>
}

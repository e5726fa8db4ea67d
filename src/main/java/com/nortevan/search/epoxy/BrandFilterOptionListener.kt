/*
 * Receives the FacetOption of a tapped brand filter row.
 */
package com.nortevan.search.epoxy

import com.nortevan.search.FacetOption

interface BrandFilterOptionListener {
    fun onBrandSelected(selectedBrand: FacetOption)
}

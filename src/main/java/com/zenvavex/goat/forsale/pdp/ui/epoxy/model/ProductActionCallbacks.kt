/*
 * Callback for a click on a nutritional fact's filter attribute.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import com.zenvavex.goat.forsale.pdp.domain.model.FilterAttribute

interface ProductActionCallbacks {
    fun onNutritionalFactClicked(nutritionalFact: FilterAttribute)
}

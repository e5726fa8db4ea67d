package com.zenvavex.goat.forsale.pdp.ui.display

import com.zenvavex.goat.enums.api.isValidButNonShoeProductCategory
import com.zenvavex.goat.forsale.pdp.domain.model.ProductDisplay

/**
 * Returns true whenever the category check returns false, so products failing that check pass.
 */
private object NonShoeProductFilter : (ProductDisplay) -> Boolean { /**
 * True unless the product is in a valid non-shoe category.
 * */

    override fun invoke(productDisplay: ProductDisplay) =
        !productDisplay.productCategory.isValidButNonShoeProductCategory()

}

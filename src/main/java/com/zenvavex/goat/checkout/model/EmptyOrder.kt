package com.zenvavex.goat.checkout.model

import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.ShippingSelection

/**
 * The placeholder order that stands in the order slot of a failed load (ErrorPairMapper) and that
 * NotEmptyOrderFilter drops by equality: no number, no price, no size, unsupported category and type.
 */
val EmptyOrder: CheckoutOrder = CheckoutOrder(
    orderNumber = "",
    shippingMethod = ShippingSelection.Other(""),
    finalPriceCents = 0,
    productCategory = ProductCategory.UNSUPPORTED_PRODUCT_CATEGORY,
    productType = ProductType.UNSUPPORTED_PRODUCT_TYPE,
    productSizeString = null
)

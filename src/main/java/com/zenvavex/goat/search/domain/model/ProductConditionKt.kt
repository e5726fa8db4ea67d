/*
 * Treats a product as used when its condition is USED or GOAT_CLEAN.
 */
package com.zenvavex.goat.search.domain.model

import com.zenvavex.goat.enums.api.ShoeCondition

val SearchProduct.isUsed: Boolean
    get() = shoeCondition == ShoeCondition.USED || shoeCondition == ShoeCondition.GOAT_CLEAN

/*
 * Makes a star-projected Flow, of any element type, a BuyBarTab.
 */
package com.nortevan.producttemplate.buybar.model

import kotlinx.coroutines.flow.Flow

data class UsedTabData(
    val usedProducts: Flow<*>
): BuyBarTab

package com.nortevan.producttemplate.buybar.model

/**
 * The content of one buy bar tab: the new items ([NewTabData]) or the used products
 * ([UsedTabData]).
 */
sealed interface BuyBarTab

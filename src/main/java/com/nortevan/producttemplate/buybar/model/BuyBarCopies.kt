/*
 * Holds three nullable text strings, any of which may be absent.
 */
package com.nortevan.producttemplate.buybar.model

data class BuyBarCopies(
    val best: String?,
    val instant: String?,
    val instantModal: String?
)

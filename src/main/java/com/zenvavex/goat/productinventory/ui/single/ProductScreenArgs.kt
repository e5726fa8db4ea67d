/*
 * Constructor arguments for the single product screen: slug, preview flag and list position.
 */
package com.zenvavex.goat.productinventory.ui.single

class ProductScreenArgs(val productSlug: String,
                                 val isProductPreview: Boolean, val listPosition: Int)

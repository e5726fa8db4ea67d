/*
 * Outer class only namespaces Product, a mutable id, slug and optional picture.
 */
package com.nortevan.events

class ProductSearchResult {
    data class Product(
        var id: String,
        var slug: String,
        var pictureUrl: String?
    )
}

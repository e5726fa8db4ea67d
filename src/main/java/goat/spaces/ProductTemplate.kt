/*
 * Serializable product data; brandName and releaseYear fall back to empty strings when absent from
 * decoded input.
 */
package goat.spaces

import kotlinx.serialization.Serializable

@Serializable
data class ProductTemplate(
    val slug: String,
    val imageUrl: String,
    val brandName: String = "",
    val releaseYear: String = "",
    val name: String,
)

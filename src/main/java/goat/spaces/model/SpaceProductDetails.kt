/*
 * Holds a product's slug, brand name, image URL and release year, all as strings.
 */
package goat.spaces.model

data class SpaceProductDetails(
    val slug: String,
    val brandName: String,
    val imageUrl: String,
    val releaseYear: String
)

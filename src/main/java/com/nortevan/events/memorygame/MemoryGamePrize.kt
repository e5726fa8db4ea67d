/*
 * Holds a prize's name, image URL and product id, none nullable.
 */
package com.nortevan.events.memorygame

data class MemoryGamePrize(
    val name: String,
    val imageUrl: String,
    val productId: String,
)

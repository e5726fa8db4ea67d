/*
 * Groups sections under a category id and name.
 */
package com.nortevan.support.model

data class Category(
    val id: String,
    val name: String,
    val sections: List<Section>,
)

/*
 * Holds an article list under a section's id, category id and name.
 */
package com.nortevan.support.model

data class Section(
    val id: String,
    val categoryId: String,
    val name: String,
    val articles: List<Article>,
)

/*
 * Holds one article with its section id, title and optional body.
 */
package com.nortevan.support.model

data class Article(
    val id: String,
    val sectionId: String,
    val title: String,
    val body: String?,
)

/*
 * Carries a product template's id, slug, name, optional image URL and list name, and implements
 * Serializable so it can be serialized as one object.
 */
package com.nortevan.profile.userv2.dialog.productcard

import com.nortevan.producttemplate.lists.model.ListName
import java.io.Serializable

data class ProductCardExtras(
    val productTemplateId: String,
    val productTemplateSlug: String,
    val productName: String,
    val productImageUrl: String?,
    val listName: ListName,
): Serializable

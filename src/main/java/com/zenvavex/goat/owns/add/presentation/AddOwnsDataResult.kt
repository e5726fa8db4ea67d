/*
 * Bundles the user, the product template and two size lists, an initial one and a current one,
 * into one immutable value.
 */
package com.zenvavex.goat.owns.add.presentation

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.owns.add.models.domain.OwnsSize
import com.zenvavex.goat.user.models.User

data class AddOwnsDataResult(
    val user: User,
    val productTemplateEntity: ProductTemplateEntity,
    val initialOwnsList: List<OwnsSize>,
    val ownsList: List<OwnsSize>
)

/*
 * Bundles a user, a product template and two lists of wanted sizes, an initial list and a current
 * one.
 */
package com.zenvavex.goat.wants.add.presentation

import com.zenvavex.goat.legacy.repo.ProductTemplateEntity
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.wants.add.models.domain.WantsSize

data class AddWantsDataResult(
    val user: User,
    val productTemplateEntity: ProductTemplateEntity,
    val initialWantsList: List<WantsSize>,
    val wantsList: List<WantsSize>
)

/*
 * Models a size as absent, a single size, or a full unit, gender and presentation.
 */
package com.nortevan.profile.userv2.orders

import com.nortevan.producttemplate.Gender

sealed interface SizeUi {
    data object NoSize : SizeUi
    data class Full(
        val unit: String,
        val gender: Gender,
        val presentation: String,
    ): SizeUi
    data class OneSize(
        val sizePresentation: String,
    ): SizeUi
}

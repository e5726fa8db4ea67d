/*
 * Callback contract for want list items: removing a want by id, clicks on a want or its product,
 * and edits to a want.
 */
package com.zenvavex.goat.user.wants.ui.epoxy

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.wants.presentation.Want2

interface WantActions {

    fun removeWant(
        id: Int
    )

    fun onWantClicked(
        want: Want2
    )

    fun onProductClicked(
        slug: String,
        productCondition: ShoeCondition,
        productSlug: String?,
        isProduct: Boolean
    )

    fun onWantEdited(
        want: Want2
    )
}

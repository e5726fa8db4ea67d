/*
 * Immutable state for the owns list; the defaults describe an idle screen with no error, so only
 * productCategory is required.
 */
package com.nortevan.profile.usercollections.owns

import com.nortevan.producttemplate.ProductCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class UserOwnsState(
    val productCategory: ProductCategory,
    val ownsPagingFlow: Flow<*> = emptyFlow<Any>(),
    val aliasEnabled: Boolean = false,
    val initialFirstVisibleItemIndex: Int = 0,
    val initialFirstVisibleItemScrollOffset: Int = 0,
    val isLoading: Boolean = false,
    val error: Exception? = null,
    val showVacationWarning: Boolean = false,
    val currencySymbol: String = "",
)

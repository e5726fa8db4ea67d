/*
 * Holds the immutable state of a paged Want list; every field but productCategory has a default,
 * giving an empty flow, a top scroll position, no loading and no error.
 */
package com.nortevan.profile.usercollections.wants

import androidx.paging.PagingData
import com.nortevan.wants.WantProductCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class UserWantsState(
    val productCategory: WantProductCategory,
    val wantsPagingFlow: Flow<PagingData<Want>> = emptyFlow(),
    val initialFirstVisibleItemIndex: Int = 0,
    val initialFirstVisibleItemScrollOffset: Int = 0,
    val isLoading: Boolean = false,
    val error: Exception? = null,
    val currencySymbol: String = "",
)

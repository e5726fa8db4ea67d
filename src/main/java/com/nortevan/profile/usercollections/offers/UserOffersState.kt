/*
 * Holds the immutable user-offers screen state: offers arrive as a paged flow, and the two initial
 * scroll fields give a position to start the list at.
 */
package com.nortevan.profile.usercollections.offers

import androidx.paging.PagingData
import com.nortevan.profile.userv2.dialog.productcard.OfferUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class UserOffersState(
    val offersPagingFlow: Flow<PagingData<OfferUi>> = emptyFlow(),
    val initialFirstVisibleItemIndex: Int = 0,
    val initialFirstVisibleItemScrollOffset: Int = 0,
    val isLoading: Boolean = false,
    val error: Exception? = null,
    val currencySymbol: String = "",
)

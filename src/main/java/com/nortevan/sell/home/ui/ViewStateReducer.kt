/*
 * Computes the next ViewState by copying the current one. OnRefresh sets only isRefreshing,
 * SellerCountsUpdate copies the six seller counts, and Loaded copies the same counts, forces
 * isRefreshing to false and fills the rating and visibility fields from the user. Any other intent
 * returns the state unchanged, so unhandled intents never reset fields.
 */
package com.nortevan.sell.home.ui

import com.nortevan.user.SellerStatus

/**
 * Under Loaded, isSellerRatingVisible is true only when sellerStatus equals APPROVED, so a null
 * status gives false; isCreditVisible copies hasCredit and isOnVacation copies isPaused. For
 * example, a paused, approved user gets a visible rating and isOnVacation set to true.
 */
object ViewStateReducer : (SellFragmentViewModel.ViewState, SellFragmentViewModel.Intent) ->
SellFragmentViewModel.ViewState by { viewState, intent ->
  when (intent) {
    is SellFragmentViewModel.Intent.OnRefresh -> viewState.copy(
      isRefreshing = intent.isRefreshing
    )
    is SellFragmentViewModel.Intent.SellerCountsUpdate -> intent.sellerCounts.let { counts ->
      viewState.copy(
        consignedListingsCount = counts.consignedListingsCount,
        inactiveListingsCount = counts.inactiveListingsCount,
        needToConfirmCount = counts.needToConfirmCount,
        listingsCount = counts.listingsCount,
        needToShipCount = counts.needToShipCount,
        shippedCount = counts.shippedCount
      )
    }
    is SellFragmentViewModel.Intent.Loaded -> intent.sellerCounts.let { counts ->
      intent.user.let { user ->
        viewState.copy(
          isRefreshing = false,
          consignedListingsCount = counts.consignedListingsCount,
          inactiveListingsCount = counts.inactiveListingsCount,
          needToConfirmCount = counts.needToConfirmCount,
          listingsCount = counts.listingsCount,
          needToShipCount = counts.needToShipCount,
          shippedCount = counts.shippedCount,
          sellerRating = user.sellerRating,
          isSellerRatingVisible =
          SellerStatus.APPROVED == user.sellerStatus,
          isCreditVisible = user.hasCredit,
          isOnVacation = user.isPaused
        )
      }
    }
    else -> viewState
  }
}

package com.zenvavex.goat.seller.onboarding.ui.address.search.address

import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.seller.onboarding.model.AddressDMO
import io.reactivex.Observable

/**
 * Renders AddressSearchViewState and also receives one-off navigation events that are not stored
 * in state.
 */
interface AddressSearchView : MviView<AddressSearchViewState>, NavigationView<AddressSearchView.NavigationEvent> {

  /**
   * User changes query in search box.
   */
  fun searchQueries(): Observable<Intent.AddressSearch>

  /**
   * User selected an address.
   */
  fun addressSelections(): Observable<Intent.AddressSelected>

  /**
   * User reported that their address is not listed.
   */
  fun seeMyAddressIntents(): Observable<Intent.IDontSeeMyAddress>

  /**
   * A view event from user interaction.
   */
  sealed class Intent {
    /**
     * User changed the search query text
     */
    data class AddressSearch(val query: String) : Intent()

    /**
     * User selected an address
     */
    data class AddressSelected(val address: AddressDMO) : Intent()

    /**
     * User can't find their address in the results
     */
    class IDontSeeMyAddress : Intent()
  }

  /**
   * The fragment maps ConfirmReturnAddress to onAddressSelected and NavigateBackEvent to
   * onCloseRequested.
   */
  sealed class NavigationEvent: com.zenvavex.goat.mvi.NavigationEvent {
    data class ConfirmReturnAddress(val address: AddressDMO): NavigationEvent()

    /**
     * Carries no payload, so a single shared instance is used.
     */
    object NavigateBackEvent: NavigationEvent()
  }
}

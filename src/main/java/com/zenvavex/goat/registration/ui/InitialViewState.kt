/*
 * Stateless singleton view state; account setup rendering ignores it.
 */
package com.zenvavex.goat.registration.ui

import com.zenvavex.goat.mvi.ViewState

object InitialViewState : ViewState

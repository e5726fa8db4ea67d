/*
 * Singleton with no data, used as the state type of the profile container presenter.
 */
package com.zenvavex.goat.profile.container.presentation

object ProfileContainerListItemsState

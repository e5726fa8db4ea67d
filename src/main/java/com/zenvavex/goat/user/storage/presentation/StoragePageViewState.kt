/*
 * Immutable state rendered by StoragePageView; the defaults describe the first load, which is
 * loading with no products yet.
 */
package com.zenvavex.goat.user.storage.presentation

import com.zenvavex.goat.owns.models.domain.OwnProduct

data class StoragePageViewState(
  val isLoading: Boolean = true,
  val products: List<OwnProduct> = emptyList(),
  val isLoadingMoreStorageProducts: Boolean = false
)

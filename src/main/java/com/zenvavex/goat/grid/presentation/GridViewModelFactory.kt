/*
 * Every create call returns the component's one presenter, cast without a check, so callers must
 * request a type that presenter actually is.
 */
package com.zenvavex.goat.grid.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GridViewModelFactory(private val component: GridComponent) : ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return component.viewModel as T
  }
}

/*
 * Gives GridViewModelFactory the grid presenter to return as the view model.
 */
package com.zenvavex.goat.grid.presentation

interface GridComponent {

  val viewModel: GridPresenter
}

/*
 * When invoked with a ShowMigration intent, calls onNext on intentSubject with
 * Event.ShowMigration.
 */
package com.nortevan.sell.home.ui

class ShowMigrationHandler(
  private val model: SellFragmentViewModel
) : (SellFragmentViewModel.Intent.ShowMigration) -> Unit by {
  model.intentSubject.onNext(SellFragmentViewModel.Event.ShowMigration)
}

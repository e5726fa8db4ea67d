/*
 * Picks the event to send after a user load. A Success whose non-null user has a NOT_REQUESTED
 * status gets a migration or phone-number event; any other status logs sellHomeViewed and sends
 * ShowSellHome. A null user or a Failure sends nothing.
 */
package com.nortevan.sell.home.ui

import com.nortevan.analytics.AnalyticsEvents
import com.nortevan.sell.UserResult
import com.nortevan.user.AccountStatus

class UserLoadSubscriber(
  private val model: SellFragmentViewModel
) : (UserResult) -> Unit by {
  when (it) {
    is UserResult.Success -> it.user?.also { user ->
      if (user.accountStatus == AccountStatus.NOT_REQUESTED) {
        // Migration takes priority: the phone check runs only when requiresSellerMigration is
        // false, and RequirePhoneNumber carries true for a null or empty number.
        if (user.requiresSellerMigration) model.intentSubject.onNext(
          SellFragmentViewModel.Event.SellerMigrationRequired
        )
        else {
          val userPhoneNumber = user.phoneNumber

          model.intentSubject.onNext(
            SellFragmentViewModel.Event.RequirePhoneNumber(
              userPhoneNumber.isNullOrEmpty()
            )
          )
        }
      } else {
        model.analyticsLogger.log(AnalyticsEvents.sellHomeViewed())
        model.intentSubject.onNext(SellFragmentViewModel.Event.ShowSellHome)
      }
    }
    is UserResult.Failure -> Unit
  }
}

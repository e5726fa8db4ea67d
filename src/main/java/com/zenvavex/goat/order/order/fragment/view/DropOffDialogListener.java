/*
 * Handles the two buttons of the drop-off dialog that OrderFragment opens from a drop-off action
 * button. Each click first records an analytic event through the fragment's presenter. A confirm
 * also asks the presenter to perform the stored order action, and both buttons then dismiss the
 * dialog.
 */
package com.zenvavex.goat.order.order.fragment.view;

import android.content.DialogInterface;

import com.zenvavex.goat.legacy.models.order.OrderAction;
import com.zenvavex.goat.legacy.models.order.OrderAnalyticEvent;
import com.zenvavex.goat.view.DialogListener;

class DropOffDialogListener implements DialogListener {
  final OrderAction action;
  final String analyticsParentString;
  /**
   * Read on every click, so the fragment's injected presenter must still be set when the dialog
   * buttons are pressed.
   */
  final OrderFragment orderFragment;

  DropOffDialogListener(
      OrderFragment orderFragment,
      OrderAction orderAction,
      String analyticsParentString
  ) {
    this.orderFragment = orderFragment;
    this.action = orderAction;
    this.analyticsParentString = analyticsParentString;
  }

  @Override
  public void onPositiveClick(DialogInterface dialogInterface, String string) {
    this.orderFragment.presenter.trackAnalyticEvent(
        OrderAnalyticEvent.DROP_OFF_CONFIRMED,
        action.getLocationForAnalyticEvent(),
        action.getButtonTitle()
    );

    this.orderFragment.presenter.performAction(this.action);

    dialogInterface.dismiss();
  }

  @Override
  public void onNegativeClick(DialogInterface dialogInterface, String string) {
    // Cancel logs the parent analytics location passed in by the fragment instead of the action's
    // own location, and performs no action.
    this.orderFragment.presenter.trackAnalyticEvent(
        OrderAnalyticEvent.DROP_OFF_CANCELLED,
        this.analyticsParentString,
        this.action.getButtonTitle()
    );
    dialogInterface.dismiss();
  }

  @Override
  public void onDialogAction(String string) {
    // ignored in this flow
  }
}

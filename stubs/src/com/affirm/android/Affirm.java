// Stand-in for the payment SDK's entry point (the first commit's com/affirm copy lacks it): the SDK's
// site modal is a page that the payment provider hosts, which can't be had here, so the modal flow shows
// a plain dialog naming the modal instead (README).
package com.affirm.android;

import android.app.Activity;
import android.app.AlertDialog;

public final class Affirm {

  private Affirm() {
  }

  /** Opens the provider's site modal with the given id over the activity. */
  public static void startSiteModalFlow(Activity activity, String modalId) {
    new AlertDialog.Builder(activity)
        .setMessage(modalId)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}

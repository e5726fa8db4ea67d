/*
 * View binding for the version-upgrade layout, a LinearLayout whose only bound child is a
 * GoatButton found by id. bind, the only entry point, takes a view the caller has already
 * inflated.
 */
package com.zenvavex.goat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatButton;

public final class VersionUpgradeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoatButton upgradeButton;

  private VersionUpgradeBinding(@NonNull LinearLayout rootView, @NonNull GoatButton upgradeButton) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static VersionUpgradeBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing it is reported by its id.
    int id;
    // If the button lookup returns null, the code breaks out of this block with id set to
    // versionUpgradeButton and falls through to the throw; otherwise the return ends the method.
    missingId: {
      id = R.id.versionUpgradeButton;
      GoatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws a ClassCastException here.
      return new VersionUpgradeBinding((LinearLayout) rootView, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

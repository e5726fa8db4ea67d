/*
 * Declares chainable setters for a settings row model: a string id, the SettingsItem to display
 * and a click listener, each returning the builder.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import android.view.View;

import com.zenvavex.goat.settings.list.presentation.model.SettingsItem;

public interface SettingsItemViewBuilder {

  SettingsItemViewBuilder id(@androidx.annotation.Nullable CharSequence key);

  SettingsItemViewBuilder deploySettingsItem(SettingsItem deploySettingsItem);

  SettingsItemViewBuilder itemClickListener(View.OnClickListener itemClickListener);
}

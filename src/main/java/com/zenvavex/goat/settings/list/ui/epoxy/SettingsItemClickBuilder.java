/*
 * Declares chainable setters for a clickable settings row model's string id and click listener.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

import android.view.View;

public interface SettingsItemClickBuilder {

  SettingsItemClickBuilder id(@androidx.annotation.Nullable CharSequence key);

  SettingsItemClickBuilder itemClickListener(View.OnClickListener itemClickListener);
}

/*
 * Binds the views of a support row whose root is a ChinaSupportView. bind casts the root, then
 * finds four TextViews under it in a fixed order and returns a binding holding all of them; the
 * first lookup that returns null ends the search and bind throws instead. supportView and the
 * private root field refer to the same view.
 */
package com.zenvavex.goat.settings.list.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.settings.list.ui.SettingsViewIds;
import com.zenvavex.goat.settings.list.ui.epoxy.ChinaSupportView;

public final class SettingsListItemBinding {
  private final ChinaSupportView rootView;

  public final ChinaSupportView supportView;

  public final TextView supportText;

  public final TextView titleText;

  public final TextView settingsEmailSupport;

  public final TextView settingsWechatSupport;

  private SettingsListItemBinding(ChinaSupportView rootView, ChinaSupportView supportView,
      TextView supportText, TextView titleText, TextView settingsEmailSupport,
      TextView settingsWechatSupport) {
    this.rootView = rootView;
    this.supportView = supportView;
    this.supportText = supportText;
    this.titleText = titleText;
    this.settingsEmailSupport = settingsEmailSupport;
    this.settingsWechatSupport = settingsWechatSupport;
  }

  public static SettingsListItemBinding bind(View rootView) {
    // Throws ClassCastException if the root view is not a ChinaSupportView.
    ChinaSupportView supportView = (ChinaSupportView) rootView;
    // Holds the id of the view looked up last, so the error names the missing one.
    int id = SettingsViewIds.supportText;
    TextView supportText = ViewBindings.findChildViewById(rootView, id);
    if (supportText != null) {
      id = SettingsViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = SettingsViewIds.settingsEmailSupport;
        TextView settingsEmailSupport = ViewBindings.findChildViewById(rootView, id);
        if (settingsEmailSupport != null) {
          id = SettingsViewIds.settingsWechatSupport;
          TextView settingsWechatSupport = ViewBindings.findChildViewById(rootView, id);
          if (settingsWechatSupport != null) {
            // Reached only when all four lookups returned non-null.
            return new SettingsListItemBinding((ChinaSupportView) rootView, supportView,
                supportText, titleText, settingsEmailSupport, settingsWechatSupport);
          }
        }
      }
    }
    // For example, if supportText and titleText are found but settingsEmailSupport is not, id
    // still holds SettingsViewIds.settingsEmailSupport and its resource name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

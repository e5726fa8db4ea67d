/*
 * Butter Knife binding for the adapter's ViewHolder: the constructor finds the required the_switch
 * view in the row, casts it into target.theSwitch, and routes its checked-change events to
 * target.onSwtichToggleChanged. unbind undoes both steps and may be called once per binding.
 */
package com.zenvavex.goat.user.push.activity.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class NotificationPreferencesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationPreferencesAdapter.ViewHolder target;

  private View view;

  public NotificationPreferencesAdapter$ViewHolder_ViewBinding(final NotificationPreferencesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.theSwitch = Utils.castView(
        view = Utils.findRequiredView(source, R.id.the_switch, "field 'theSwitch' and method 'onSwtichToggleChanged'"), R.id.the_switch, "field 'theSwitch'", SwitchCompat.class);
    // The view is kept in a field so unbind can detach its listener after theSwitch has been
    // cleared.
    this.view = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSwtichToggleChanged(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationPreferencesAdapter.ViewHolder target = this.target;
    // target serves as the bound flag; nulling it below makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theSwitch = null;

    ((CompoundButton) view).setOnCheckedChangeListener(null);
    view = null;
  }
}

/*
 * Connects a VacationModeFragment to its inflated layout. The constructor looks up the toolbar,
 * subtitle and switch by id, stores them in the fragment's fields and routes the switch's
 * checked-change events to onVacationModeToggle. unbind undoes all of this and can run only once.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class VacationModeFragment_ViewBinding implements Unbinder {
  private VacationModeFragment target;

  private View switchView;

  public VacationModeFragment_ViewBinding(VacationModeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.vacationModeToolbar, "field 'toolbar'", Toolbar.class);
    target.vacationModeSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitleVacationMode, "field 'vacationModeSubtitle'", TextView.class);
        switchView =
            Utils.findRequiredView(source, R.id.switchVacationMode, "field 'switchVacationMode' and method 'onVacationModeToggle'");
    target.switchVacationMode = Utils.castView(switchView, R.id.switchVacationMode, "field 'switchVacationMode'", SwitchCompat.class);
    ((CompoundButton) switchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVacationModeToggle(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    VacationModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vacationModeSubtitle = null;
    target.switchVacationMode = null;

    ((CompoundButton) switchView).setOnCheckedChangeListener(null);
    switchView = null;
  }
}

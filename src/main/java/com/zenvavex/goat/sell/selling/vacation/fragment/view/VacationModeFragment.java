/*
 * Shows the vacation mode screen: a toolbar, a switch and a subtitle reading on or off. Toggling
 * the switch opens a confirmation dialog that targets this fragment. Its answer arrives in
 * onActivityResult, which either asks the presenter to post the new state or flips the switch
 * back. Programmatic flips also reach the switch listener, so canShowDialog is cleared beforehand
 * to skip the dialog once.
 */
package com.zenvavex.goat.sell.selling.vacation.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.sell.selling.vacation.fragment.VacationModeModule;
import com.zenvavex.goat.sell.selling.vacation.fragment.presenter.VacationModePresenter;
import com.zenvavex.goat.user.models.User;
import javax.inject.Inject;

public class VacationModeFragment extends BaseFragment implements VacationModeView {
  @BindView(R.id.vacationModeToolbar)
  Toolbar toolbar;
  @BindView(R.id.subtitleVacationMode)
  TextView vacationModeSubtitle;
  @BindView(R.id.switchVacationMode)
  SwitchCompat switchVacationMode;
  /**
   * While false, the next onVacationModeToggle skips its dialog; the toggle then sets this back to
   * true.
   */
  private boolean canShowDialog;
  @Inject VacationModePresenter presenter;

  public static VacationModeFragment newInstance() {
    return new VacationModeFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must finish before loadUser because presenter is an @Inject field. Loading the
    // user here means it is ready when onCreateView calls refreshView.
    App.Companion.from(getContext())
            .getAppComponent()
            .createVacationModeFragmentSubcomponent(new VacationModeModule(this))
            .inject(this);
    presenter.loadUser();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_vacation_mode, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupToolbar(toolbar);
    // On the first view creation canShowDialog still holds its default false, so if this call
    // changes the switch, the listener runs without opening a dialog.
    presenter.refreshView();
    // The subtitle is set from the switch state here because refreshView reaches the listener only
    // when the checked state actually changes.
    String switchSubtitle = getString(switchVacationMode.isChecked() ? R.string.on : R.string.off);
    vacationModeSubtitle.setText(switchSubtitle);
    canShowDialog = true;
    return view;
  }

  @Override
  public void onStop() {
    super.onStop();
    presenter.release();
  }

  @Override
  public void setSwitchChecked(boolean checked) {
    switchVacationMode.setChecked(checked);
  }

  @Override
  public void setCanShowDialog(boolean value) {
    canShowDialog = value;
  }

  @Override
  public void closeScreen() {
    getActivity().finish();
  }

  // Asks for confirmation before the new vacation mode is sent
  @OnCheckedChanged(R.id.switchVacationMode)
  void onVacationModeToggle(boolean checked) {
    String title;
    String body;
    String yes;
    String no;
    int resultCode;
    String switchSubtitle = getString(checked ? R.string.on : R.string.off);
    vacationModeSubtitle.setText(switchSubtitle);
    if (canShowDialog) {
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      // Any earlier dialog with the same tag is removed in the same transaction, so the old dialog
      // is replaced rather than stacked.
      Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
      if (prev != null) {
        ft.remove(prev);
      }
      title = getString(R.string.vacation_mode_off_title);
      body = getString(R.string.vacation_mode_off_description);
      yes = getString(R.string.Yes);
      no = getString(R.string.cancel);
      resultCode = 1002;
      // The defaults describe turning the mode off, with request code 1002. A checked switch swaps
      // in the on texts and 1001, while the Yes and cancel labels stay the same.
      if (checked) {
        title = getString(R.string.vacation_mode_on_title);
        body = getString(R.string.vacation_mode_on_description);
        resultCode = 1001;
      }
      SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(title, body, yes, no);
      // onActivityResult later receives this code as requestCode and uses it to tell the two
      // dialogs apart.
      dialogFragment.setTargetFragment(this, resultCode);
      dialogFragment.show(ft, SimpleDialogFragment.Companion.getTAG());
    }
    // Re-arms the dialog after a suppressed change, so only one programmatic flip is ignored.
    canShowDialog = true;
  }

  @Override
  public void setResultWithUser(User user) {
    Intent intent = new Intent();
    intent.putExtra("EXTRA_IS_PAUSED", user);
    getActivity().setResult(Activity.RESULT_OK, intent);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1002 answers the dialog for turning vacation mode off, 1001 for turning it on
    if (requestCode == 1002) {
      if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
        presenter.setVacationMode(false);
      } else {
        // Declining to turn the mode off puts the switch back on; clearing canShowDialog first
        // stops that restore from opening another dialog.
        canShowDialog = false;
        setSwitchChecked(true);
      }
    } else if (requestCode == 1001) {
      if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
        presenter.setVacationMode(true);
      } else {
        canShowDialog = false;
        setSwitchChecked(false);
      }
    }
  }
}

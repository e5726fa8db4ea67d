/*
 * Shared base for ConductorActivity screens: it shows one error dialog at a time, installs a
 * Toolbar as the support action bar, maps Up to back navigation and handles logout. logout reads
 * sharedPreferencesRepository, which BaseActivityMembersInjector sets from outside. The dialog
 * listener callbacks are empty hooks for subclasses.
 */
package com.zenvavex.goat.base.activity;

import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.conductor.ConductorActivity;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity;

/**
 * Base Activity Class with common methods/features
 */
@Deprecated
public abstract class BaseActivity extends ConductorActivity implements BaseView, SimpleDialogFragment.DialogListener {

  /**
   * Assigned by BaseActivityMembersInjector and null until then, so logout() before injection
   * throws a NullPointerException.
   */
  protected AuthPrefs sharedPreferencesRepository;

  @Override
  public void showErrorDialog(String error) {
    showErrorDialog(null, error);
  }

  @Override
  public void showErrorDialog(String title, String error) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    Fragment mErrorDialog = getSupportFragmentManager()
        .findFragmentByTag(SimpleDialogFragment.Companion.getTAG_ERROR());
    // Removing any dialog under the error tag in the same transaction keeps at most one error
    // dialog, so a new error replaces the old one.
    if (mErrorDialog != null) {
      transaction.remove(mErrorDialog);
    }
    transaction.add(
        SimpleDialogFragment.Companion.newInstance(title, error, getString(R.string.ok), null),
        SimpleDialogFragment.Companion.getTAG_ERROR());
    transaction.commit();
  }

  protected final ActionBar setupToolbar(Toolbar toolbar) {
    return setupToolbar(toolbar, true);
  }

  protected final ActionBar setupToolbar(Toolbar toolbar, boolean addHomeUp) {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // Passing true shows the Up arrow, whose taps arrive at onSupportNavigateUp below.
    actionBar.setDisplayHomeAsUpEnabled(addHomeUp);
    return actionBar;
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up acts exactly like Back, and returning true marks the navigation as handled.
    onBackPressed();
    return true;
  }

  @Override
  public void onErrorDialogYesClick(Object object) {
    //Override in implementation if needed
  }

  @Override
  public void onErrorDialogNoClick() {
    //Override in implementation if needed
  }

  @Override
  public void onErrorDialogCancel() {
    //Override in implementation if needed
  }

  @Override
  public void logout() {

    // Make sure to clear sharedPrefs since we are logged out
    sharedPreferencesRepository.clearSession();

    Intent intent = new Intent(this, RegionalSettingsWelcomeActivity.class);
    // NEW_TASK with CLEAR_TASK empties the task, so Back from the welcome screen cannot reach a
    // logged-in screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }
}

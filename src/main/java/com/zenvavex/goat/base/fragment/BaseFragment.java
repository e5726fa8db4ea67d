/*
 * Shared base for fragments: it reports the current screen to Firebase Analytics, installs
 * toolbars on the host activity, shows one error dialog at a time and handles logout.
 * BaseFragmentMembersInjector sets analytics and sharedPreferencesRepository. analytics is
 * null-checked before use, while logout assumes the preferences were injected and the fragment is
 * attached. ButterKnife bindings held in unbinder are released in onDestroyView.
 */
package com.zenvavex.goat.base.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.view.BaseView;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.welcome.region.conductor.RegionalSettingsWelcomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * BaseFragment class that handles shared logic between fragments
 */
@Deprecated
public abstract class BaseFragment extends Fragment implements BaseView, SimpleDialogFragment.DialogListener {

  protected FirebaseAnalytics analytics;
  protected Unbinder unbinder;

  protected AuthPrefs sharedPreferencesRepository;

  @Override public void onResume() {
    super.onResume();
    // The screen is named after the runtime subclass, so a subclass ProfileFragment reports
    // "ProfileFragment" as both screen name and class override.
    String screenName = getClass().getSimpleName();
    if (analytics != null) {
      analytics.setCurrentScreen(getActivity(), screenName, screenName);
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Also reports when the fragment becomes visible, as with pages in a ViewPager. A fragment
    // that is both resumed and made visible reports twice.
    if (isVisibleToUser) {
      String screenName = getClass().getSimpleName();
      if (analytics != null) {
        analytics.setCurrentScreen(getActivity(), screenName, screenName);
      }
    }
  }

  /**
   * Skips the call when the fragment is detached and getActivity() returns null.
   */
  protected final void invalidateOptionsMenuSafely() {
    final Activity activity = getActivity();
    if (activity != null) {
      activity.invalidateOptionsMenu();
    }
  }

  protected final ActionBar setupToolbar(Toolbar toolbar) {
    return setupToolbarWithHomeUp(toolbar, true);
  }

  protected final ActionBar setupToolbarWithHomeUp(Toolbar toolbar, boolean homeUp) {
    FragmentActivity activity = getActivity();
    // Returns null when the host is not an AppCompatActivity, so callers must null-check the
    // result.
    if (activity instanceof AppCompatActivity) {
      AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
      appCompatActivity.setSupportActionBar(toolbar);

      ActionBar actionBar = appCompatActivity.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(homeUp);
      return actionBar;
    }
    return null;
  }

  @Override
  public void showErrorDialog(String error) {
    showErrorDialog(null, error);
  }

  @Override
  @Deprecated
  public void showErrorDialog(String title, String error) {
    FragmentManager fm = getFragmentManager();
    // The manager is null when the fragment is not attached, and then no dialog is shown.
    if (fm != null) {
      FragmentTransaction transaction = fm.beginTransaction();
      Fragment mErrorDialog = fm.findFragmentByTag(SimpleDialogFragment.Companion.getTAG_ERROR());
      if (mErrorDialog != null) {
        transaction.remove(mErrorDialog);
      }

      SimpleDialogFragment dialogFragment =
          SimpleDialogFragment.Companion.newInstance(title, error,
              getString(R.string.ok), null);
      // Passing this fragment as listener lets subclass overrides of the hooks below receive the
      // dialog's callbacks.
      dialogFragment.setListener(this);
      transaction.add(dialogFragment,
          SimpleDialogFragment.Companion.getTAG_ERROR());
      transaction.commit();
    }
  }

  @Override
  public void onErrorDialogYesClick(Object object) {
    //override in usages if needed
  }

  @Override
  public void onErrorDialogNoClick() {
    //override in usages if needed
  }

  @Override
  public void onErrorDialogCancel() {
    //override in usages if needed
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder stays null in subclasses that never bind views, hence the check.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }


  @Override
  public void logout() {

    // Make sure to clear sharedPrefs since we are logged out
    sharedPreferencesRepository.clearSession();

    Intent intent = new Intent(getActivity(), RegionalSettingsWelcomeActivity.class);
    // NEW_TASK with CLEAR_TASK empties the task so Back cannot return to a logged-in screen, and
    // then the host activity is finished as well.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    getActivity().finish();
  }
}

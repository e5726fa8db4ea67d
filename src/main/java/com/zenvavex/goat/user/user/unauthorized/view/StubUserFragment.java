/*
 * Fragment that injects itself in onCreate through a subcomponent built around itself as the view.
 * It binds its two buttons with ButterKnife and lets the presenter set their labels once the view
 * exists. Register, and login when no user is stored, launch activities for result; RESULT_OK for
 * either request opens MainActivity. With a stored user, login instead logs out, showing progress
 * meanwhile.
 */
package com.zenvavex.goat.user.user.unauthorized.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.credentials.signin.SignInActivity;
import com.zenvavex.goat.main.home.view.MainActivity;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.user.user.unauthorized.UnauthorizedModule;
import com.zenvavex.goat.user.user.unauthorized.presenter.UnauthorizedPresenter;
import com.zenvavex.goat.view.ProgressButton;
import com.nortevan.analytics.AnalyticsEventsKt;

@Deprecated
public class StubUserFragment extends BaseFragment implements StubUserView {

  @Inject UnauthorizedPresenter presenter;
  @Inject IntentRouter navigator;

  @BindView(R.id.btn_register) TextView btnRegister;
  @BindView(R.id.btn_login) ProgressButton btnLogin;

  /**
   * Request codes that tell the two launched flows apart in onActivityResult; both lead to the
   * same outcome on success.
   */
  private static final int REQUEST_REGISTER_USER = 0x0;
  private static final int REQUEST_LOGIN_USER = 0x1;

  public static StubUserFragment newInstance() {
    return new StubUserFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs in onCreate, before onCreateView and onViewCreated, so presenter is set by
    // the time initUi is called; the module receives this fragment as the StubUserView the
    // presenter drives.
    App
        .appComponent
        .createStubUserFragmentSubcomponent(new UnauthorizedModule(this))
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_stub_user, container, false);
    // The Unbinder is kept in the inherited unbinder field so the bindings can be released later;
    // the button fields stay null until this runs.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after binding in onCreateView, so setupUI finds the buttons bound.
    presenter.initUi();
  }

  @Override
  public void setupUI(User user) {
    // A stored user turns the buttons into register-with-email and logout; a null user gives the
    // plain register and log in labels.
    if (user != null) {
      btnRegister.setText(getString(R.string.register_with_email, user.getEmail()));
      btnLogin.setText(getString(R.string.Logout));
    } else {
      btnRegister.setText(R.string.register);
      btnLogin.setText(getString(R.string.log_in));
    }
  }

  @Override
  public void showLoginActivity() {
    startActivityForResult(SignInActivity.newIntent(getContext(), null), REQUEST_LOGIN_USER);
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @Override
  public void showLogoutProgress() {
    btnLogin.setProgressEnabled(false);
    btnLogin.setLoading(true);
  }

  @Override
  public void logoutError() {
    btnLogin.setProgressEnabled(true);
    btnLogin.setLoading(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any other request code, or a result other than RESULT_OK, is ignored.
    if ((requestCode == REQUEST_REGISTER_USER || requestCode == REQUEST_LOGIN_USER)
        && resultCode == Activity.RESULT_OK) {
      startMainActivity();
    }
  }

  private void startMainActivity() {
    Intent i = new Intent(getActivity(), MainActivity.class);
    // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead of
    // stacking a new copy on top.
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    i.putExtra("EXTRA_REFRESH_GCM", true);
    startActivity(i);
  }

  /**
   * Logs the analytics tap before launching registration for result.
   */
  @OnClick(R.id.btn_register) void onRegisterClick() {
    MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.guestProfileRegisterTap());
    startActivityForResult(navigator.createRegistrationIntent(getContext()), REQUEST_REGISTER_USER);
    getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
  }

  @OnClick(R.id.btn_login) void onLoginClick() {
    MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.guestProfileLoginTap());
    presenter.onLoginClicked();
  }
}

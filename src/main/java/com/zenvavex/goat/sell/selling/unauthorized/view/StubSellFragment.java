/*
 * Fragment that shows register and login buttons to guests and, once a user is stored, shows that
 * user's email and turns the login button into logout. onCreate builds a SellingModule around this
 * fragment and injects the presenter and router, onCreateView binds the two buttons, and
 * onViewCreated asks the presenter to set the labels, so injection has to finish before the view
 * callbacks run. Register and login each open an activity for a result, and a successful result
 * from either one brings up MainActivity.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.IntentRouter;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.main.home.view.MainActivity;
import com.zenvavex.goat.sell.selling.unauthorized.SellingModule;
import com.zenvavex.goat.sell.selling.unauthorized.presenter.SellingPresenter;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.view.ProgressButton;
import com.nortevan.analytics.AnalyticsEventsKt;
import javax.inject.Inject;

@Deprecated
public class StubSellFragment extends BaseFragment implements SellingView {

    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_login)
    ProgressButton btnLogin;

    @Inject SellingPresenter presenter;
    @Inject IntentRouter navigator;

    public static StubSellFragment newInstance() {
        return new StubSellFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView and onViewCreated, so presenter and
        // navigator are already set when the buttons are bound and the presenter is first called.
        App.Companion.get(getContext())
            .getAppComponent()
            .createStubSellFragmentSubcomponent(new SellingModule(this))
            .injectStubSellFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stub_sell, container, false);
        // The returned Unbinder goes into the inherited unbinder field; that binding fills
        // btnRegister and btnLogin and wires their click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife has bound the buttons, so setupUI can write their text.
        presenter.onViewCreated();
    }

    @Override
    public void logoutError() {
        // Reverses showLogoutProgress so the button can be used again after a failed logout.
        btnLogin.setProgressEnabled(true);
        btnLogin.setLoading(false);
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.guestProfileLoginTap());
        presenter.onLoginClick();
    }

    @Override
    public void setupUI(User user) {
        // With a stored user, the register label includes the user's email and the login button
        // reads as logout, which matches the presenter's logout branch for the same tap.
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
        // request code 1: login
        startActivityForResult(navigator.createLoginActivityIntent(getContext()), 1);
        // Applies the slide-in and darken transition to the activity launch just started.
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @OnClick(R.id.btn_register)
    void onRegisterClick() {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.guestProfileRegisterTap());
        // request code 0: registration
        startActivityForResult(navigator.createRegistrationIntent(getContext()), 0);
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void showLogoutProgress() {
        btnLogin.setProgressEnabled(false);
        btnLogin.setLoading(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two request codes used above count; any other code, or a cancelled result,
        // leaves the screen as it is.
        if ((requestCode == 0 || requestCode == 1) && resultCode == Activity.RESULT_OK) {
            openMainActivity();
        }
    }


    private void openMainActivity() {
        Intent mainActivityIntent = new Intent(getActivity(), MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP closes the activities above it rather
        // than stacking another copy on top.
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra is passed as true, and its key string has to match the one MainActivity reads.
        mainActivityIntent.putExtra("EXTRA_REFRESH_GCM", true);
        startActivity(mainActivityIntent);
    }
}

/*
 * Hosts the add-PayPal screen. onCreate builds its subcomponent and injects the presenter;
 * onCreateView inflates the layout and binds it and the toolbar. Clicks and activity results are
 * forwarded to the presenter. The presenter answers through the AddPayPalView methods, which
 * toggle the continue button and progress bar, set the activity result and finish the activity.
 * The PayPal web view runs as a separate activity started for result, and the authorization it
 * returns under "paypal.authorization" is what gets submitted.
 */
package com.zenvavex.goat.sell.addPayPal.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.checkout.ui.payment.paypal.PayPalWebViewActivity;
import com.zenvavex.goat.sell.addPayPal.fragment.AddPayPalModule;
import com.zenvavex.goat.sell.addPayPal.fragment.presenter.AddPayPalPresenterContract;
import javax.inject.Inject;

public class AddPayPalFragment extends BaseFragment implements AddPayPalView {

    public static AddPayPalFragment newInstance() {
        return new AddPayPalFragment();
    }

    /**
     * Assigned during onCreate, so it is null until then.
     */
    @Inject AddPayPalPresenterContract presenter;

    @BindView(R.id.addPayPalToolbar)
    Toolbar toolbar;

    @BindView(R.id.paypalButton)
    TextView btnContinueToPayPal;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public void openPayPalWebView() {
        Intent intent = new Intent(getActivity(), PayPalWebViewActivity.class);
        // Because the fragment itself starts the activity, the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void hideContinueButton() {
        btnContinueToPayPal.setVisibility(View.GONE);
    }

    @Override
    public void showContinueButton() {
        btnContinueToPayPal.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only RESULT_OK carrying an authorization reaches the presenter. A cancel is only logged,
        // and any other code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            // If the extra is absent this is null and nothing is submitted, so the continue button
            // stays visible for another try.
            String authorizationKey = data.getStringExtra("paypal.authorization");
            if (authorizationKey != null) {
                try {
                    presenter.submitAuthorization(authorizationKey);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "an extremely unlikely failure occurred");
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            timber.log.Timber.i("The user canceled.");
        }
    }

    @OnClick(R.id.paypalButton)
    void onContinueToPayPalClick() {
        presenter.onContinueClicked();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this fragment to the module makes it the AddPayPalView the presenter is built
        // with; this must happen before any code calls the presenter.
        App.Companion.get(getContext())
                .getAppComponent()
                .createAddPayPalFragmentSubcomponent(new AddPayPalModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_pay_pal, container, false);
        // Binding must come before setupToolbar, which uses the bound toolbar field.
        unbinder = ButterKnife.bind(this, view);
        setupToolbar(toolbar);
        getActivity().setTitle(R.string.SellAddPayPalTitle);

        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs once when the fragment is destroyed, so requests in flight survive the screen stopping.
        presenter.release();
    }

    @Override
    public void setResultCompleted() {
        Intent returnIntent = new Intent();
        // Sets RESULT_OK with a completion extra. The presenter calls finishActivity right after,
        // so the caller receives this result.
        returnIntent.putExtra("com.zenvavex.goat.addCashOutActivity.RETURN_CASH_OUT_COMPLETED", 3);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

}

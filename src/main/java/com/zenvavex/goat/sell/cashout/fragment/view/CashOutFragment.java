/*
 * Cash-out screen that shows the balance and account status, takes an amount and routes every user
 * action to CashOutPresenter. onCreate injects dependencies and hands the CashOutResponse from the
 * arguments to the presenter before onCreateView asks it to fill the views. Dialogs and other
 * screens report back through onActivityResult by request code, which calls the presenter's
 * user-reload methods. The presenter then calls back into this fragment through CashOutView.
 */
package com.zenvavex.goat.sell.cashout.fragment.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.sell.cashout.CashOutMethodActivity;
import com.zenvavex.goat.sell.cashout.fragment.CashOutFragmentModule;
import com.zenvavex.goat.sell.cashout.fragment.presenter.CashOutPresenter;
import com.zenvavex.goat.twofa.ui.codeinput.CodeInputActivity;
import com.zenvavex.goat.twofa.ui.init.InitActivity;
import com.zenvavex.goat.view.CreditEditText;

import javax.inject.Inject;

public class CashOutFragment extends BaseFragment implements CashOutView, CreditEditText.CreditAmountListener {

    @Inject
    CashOutPresenter presenter;

    @Inject
    InputMethodManager inputMethodManager;

    @BindView(R.id.btn_withdraw_credits)
    View btnWithdrawCredits;

    @BindView(R.id.txt_available_to_withdraw)
    TextView txtAvailableToWithdraw;

    @BindView(R.id.txt_cashout_status)
    TextView txtCashoutStatus;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.et_credits)
    CreditEditText etCredits;

    @BindView(R.id.cashOutToolbar)
    Toolbar toolbar;

    /**
     * The response travels in the arguments bundle, so onCreate can read it again when the
     * fragment is recreated.
     */
    public static CashOutFragment newInstance(CashOutResponse cashOutResponse) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_CASH_OUT_RESPONSE", cashOutResponse);
        CashOutFragment fragment = new CashOutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initToolbar() {
        // Turns off title display on the action bar that setupToolbar returns.
        setupToolbar(toolbar).setDisplayShowTitleEnabled(false);
    }

    @Override
    public void showNoFundsDialog() {
        // Any dialog already shown under the shared tag is removed in the same transaction, so
        // only one stays on screen.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.SellCashOutNoFundsTitle),
                getString(R.string.SellCashOutNoFundsMessage),
                getString(R.string.okay),
                null
        );
        // No target fragment is set, so this dialog reports no result back.
        dialogFragment.show(fragmentTransaction, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void openCashOutMethod() {
        // The screen's result comes back in onActivityResult under code 5, where RESULT_OK reloads
        // the user.
        Activity activity = getActivity();
        // request code: cash out method screen
        startActivityForResult(new Intent(activity, CashOutMethodActivity.class), 5);
        activity.overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    @Override
    public void setAvailableCents(int availableCents) {
        etCredits.setCashoutAvailableCents(availableCents);
    }

    @Override
    public void showAvailableToWithdraw(String availableToWithdraw) {
        // The formatted amount fills the placeholder in the available_to_withdraw string.
        txtAvailableToWithdraw.setText(getString(R.string.available_to_withdraw, availableToWithdraw));
    }

    @Override
    public void setCashoutStatus(String status) {
        txtCashoutStatus.setText(status);
    }

    @Override
    public void focusCreditsInput() {
        // Pans the window rather than resizing it, then forces the keyboard open before focusing
        // the amount field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        etCredits.requestFocus();
    }

    @Override
    public void showMinimumWithdrawalError() {
        // Shown directly, without removing a previous dialog under the same tag and without a
        // target fragment.
        SimpleDialogFragment.Companion.newInstance(
                getString(R.string.withdraw_error),
                getString(R.string.minimum_withdrawal),
                getString(R.string.okay),
                null
        ).show(getFragmentManager(), SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void setWithdrawButtonEnabled(boolean enabled) {
        btnWithdrawCredits.setEnabled(enabled);
    }

    @Override
    public void setCreditsInputEnabled(boolean enabled) {
        etCredits.setEnabled(enabled);
    }

    @Override
    public void withdrawCredits() {
        presenter.requestCashOut(etCredits.getText().toString());
    }

    @Override
    public void onAmountChanged(String amount) {
        presenter.validateAmount(amount);
    }

    @Override
    public void closeScreen() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void hideKeyboard() {
        // Does nothing when no view has focus, as there is then no window token to hide the
        // keyboard from.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showUnavailableDialog() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.SellCashOutUnavailableTitle),
                getString(R.string.SellCashOutUnavailableMessage),
                getString(R.string.okay),
                null
        );
        dialogFragment.show(fragmentTransaction, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void setWithdrawButtonVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        btnWithdrawCredits.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.cashout_method_container)
    void onCashoutMethodClick() {
        hideKeyboard();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.UpdateCashOutTitle),
                getString(R.string.UpdateCashOutMessage),
                getString(R.string.Yes),
                getString(R.string.No)
        );
        // request code: confirm change of cash out method
        dialogFragment.setTargetFragment(this, 1);
        dialogFragment.show(fragmentTransaction, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each confirmation or two-factor step leads back to a presenter user reload, which
        // decides what happens next. That is a method change for codes 1 and 3, a withdrawal for 2
        // and 4, and a display refresh after a new method for 0 and 5. Dialogs answer with
        // RESULT_YES and activities with RESULT_OK; other results and unknown codes do nothing.
        switch (requestCode) {
            case 0:
            case 5: // cash out method screen
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshUserAfterMethodChange();
                }
                break;
            case 1: // confirm change of cash out method
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.refreshUserForMethodChange();
                }
                break;
            case 2: // confirm cash out
                if (resultCode == SimpleDialogFragment.Companion.getRESULT_YES()) {
                    presenter.refreshUserForWithdraw();
                }
                break;
            case 3: // two-factor setup before changing the cash out method
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshUserForMethodChange();
                }
                break;
            case 4: // two-factor setup before withdrawing
                if (resultCode == Activity.RESULT_OK) {
                    presenter.refreshUserForWithdraw();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter is used on the next lines.
        App.Companion.get(getContext())
                .getAppComponent()
                .createCashOutFragmentSubcomponent(new CashOutFragmentModule(this))
                .inject(this);
        // The presenter needs this response before onCreateView calls showAccountStatus and
        // showAvailableCredits.
        CashOutResponse cashOutResponse = getArguments().getParcelable("EXTRA_CASH_OUT_RESPONSE");
        presenter.setCashOutResponse(cashOutResponse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_out, container, false);
        // Views must be bound before the presenter's display calls, which write into them.
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        presenter.showAccountStatus();
        presenter.showAvailableCredits();
        // From here on, amount edits reach onAmountChanged.
        etCredits.setCreditEditTextListener(this);
        return view;
    }

    @OnClick(R.id.root_fragment_cash_out)
    void onRootClick() {
        hideKeyboard();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the presenter's interactors each time the fragment stops.
        presenter.release();
    }

    @OnClick(R.id.btn_withdraw_credits)
    void onWithdrawCreditsClick() {
        // Validation and the confirmation dialog happen in the presenter; nothing is sent at this
        // point.
        presenter.submitWithdraw(etCredits.getText().toString());
    }

    @Override
    public void requestTwoFactorSetup(int requestCode) {
        // Opens two-factor setup at the phone-number step. The request code tells onActivityResult
        // whether to resume a method change (3) or a withdrawal (4).
        Intent firstRun = InitActivity.createIntent(getContext(), CodeInputActivity.InputType.TYPE_PHONE_NUMBER);
        firstRun.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(firstRun, requestCode);
    }

    @Override
    public void setProgressBarVisibility(boolean visible) {
        // GONE removes the bar from the layout when it is hidden, unlike the withdraw button.
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTransferConfirmation(String message) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }

        // A cash out answer returns to onActivityResult under code 2, which reloads the user
        // before withdrawing.
        SimpleDialogFragment dialogFragment = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.TransferCashOutTitle),
                message,
                getString(R.string.cash_out),
                getString(R.string.cancel)
        );
        // request code: confirm cash out
        dialogFragment.setTargetFragment(this, 2);
        dialogFragment.show(fragmentTransaction, SimpleDialogFragment.Companion.getTAG());
    }
}

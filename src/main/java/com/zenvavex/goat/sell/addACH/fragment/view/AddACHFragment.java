/*
 * Screen where the user enters a routing number, an account number and its confirmation, and ticks
 * the rbtnDwolla box. The Save menu item reads these fields and hands them to the injected
 * AddACHPresenter. The AddACHView methods below are the calls the screen exposes for showing
 * state, errors and results. The fragment is injected in onCreate, binds its views in
 * onCreateView, and only then sets up the toolbar and the clickable terms text. While the progress
 * bar is VISIBLE, onPrepareOptionsMenu disables Save. When InitActivity, launched with request
 * code 0, returns RESULT_OK, the same fields are read again and sent to presenter.createAccount
 * instead of submitAccount.
 */
package com.zenvavex.goat.sell.addACH.fragment.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.Router;
import com.zenvavex.goat.base.fragment.BaseFragment;
import com.zenvavex.goat.dialog.simple.SimpleDialogFragment;
import com.zenvavex.goat.sell.addACH.fragment.AddACHModule;
import com.zenvavex.goat.sell.addACH.fragment.presenter.AddACHPresenter;
import com.zenvavex.goat.twofa.ui.init.InitActivity;
import javax.inject.Inject;

public class AddACHFragment extends BaseFragment implements AddACHView {

    /**
     * Injected fields are package-visible because AddACHFragmentMembersInjector assigns them
     * directly. They are set in onCreate, so they are null before that point.
     */
    @Inject AddACHPresenter presenter;
    @Inject Router router;
    @Inject InputMethodManager inputMethodManager;
    /**
     * Bound fields are filled by AddACHFragment_ViewBinding in onCreateView and nulled again by
     * its unbind, so they are usable only while the view exists.
     */
    @BindView(R.id.et_routing_number) EditText etRoutingNumber;
    @BindView(R.id.et_account_number) EditText etAccountNumber;
    @BindView(R.id.et_confirm_account_number) EditText etConfirmAccountNumber;
    @BindView(R.id.addAchToolbar) Toolbar toolbar;
    @BindView(R.id.img_ach) ImageView imgAch;
    @BindView(R.id.content_container) View viewContainer;
    @BindView(R.id.rbtn_dwolla) RadioButton rbtnDwolla;
    @BindView(R.id.txt_dwolla) TextView txtDwolla;
    @BindView(R.id.img_numbers_example) ImageView imgNumbersExample;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Returns a fragment with no arguments bundle; all of its dependencies arrive later through
     * injection in onCreate.
     */
    public static AddACHFragment newInstance() {
        return new AddACHFragment();
    }

    private void openWebView(final Context context, final String url, final String title) {
        startActivity(router.createWebViewIntent(context, url, title));
        // overridePendingTransition must follow startActivity so the right_to_left and darken
        // animations apply to this transition.
        getActivity().overridePendingTransition(R.anim.right_to_left, R.anim.darken);
    }

    /**
     * Reads the three text fields and the box state exactly as they stand, with no trimming or
     * checks here; empty fields are passed on as empty strings.
     */
    private void onSaveClick() {
        String routingNumber = etRoutingNumber.getText().toString();
        String accountNumber = etAccountNumber.getText().toString();
        String confirmAccountNumber = etConfirmAccountNumber.getText().toString();
        boolean agreedDwolla = rbtnDwolla.isChecked();

        presenter.submitAccount(routingNumber, accountNumber, confirmAccountNumber, agreedDwolla);
    }

    /**
     * Builds the terms text from the SellAddACHDwollaTOS format with the two link titles
     * substituted in. Each title then becomes a link that opens its own URL in a web view titled
     * with that text.
     */
    private void setupTermsLinks() {
        final String tos = getString(R.string.terms_of_service);
        final String privacy = getString(R.string.privacy_policy);
        final String tosAndPrivacy = getString(R.string.SellAddACHDwollaTOS, tos, privacy);

        Spannable spannable = new SpannableString(tosAndPrivacy);

        // The contains check guards against a format string that omits a title. Without it,
        // indexOf would return -1 and setSpan would receive a negative start.
        if (tosAndPrivacy.contains(tos)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openWebView(widget.getContext(), getString(R.string.SellAddACHDwollaTOSURL), tos);
                }
            };

            // indexOf finds only the first occurrence. For example, a title of length 16 found at
            // index 24 gets a span covering 24 to 40.
            int start = tosAndPrivacy.indexOf(tos);

            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the title is not absorbed
            // into the link.
            spannable.setSpan(clickableSpan, start, start + tos.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (tosAndPrivacy.contains(privacy)) {
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openWebView(widget.getContext(), getString(R.string.SellAddACHDwollaPrivacyURL), privacy);
                }
            };

            int start2 = tosAndPrivacy.indexOf(privacy);

            spannable.setSpan(clickableSpan2, start2, start2 + privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        txtDwolla.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        txtDwolla.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /////////// START AddACHView /////////////

    @Override
    public void finishWithCashOutCompleted() {
        // Sets RESULT_OK with a fixed extra under the addCashOutActivity key but does not finish
        // the activity; closeScreen does that separately.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("com.zenvavex.goat.addCashOutActivity.RETURN_CASH_OUT_COMPLETED", 3);
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
    }

    @Override
    public void submitAccount() {
        // Reads the same fields as onSaveClick but calls presenter.createAccount. onActivityResult
        // takes this path once InitActivity succeeds.
        String routingNumber = etRoutingNumber.getText().toString();
        String accountNumber = etAccountNumber.getText().toString();
        String confirmAccountNumber = etConfirmAccountNumber.getText().toString();
        boolean agreedDwolla = rbtnDwolla.isChecked();

        presenter.createAccount(routingNumber, accountNumber, confirmAccountNumber, agreedDwolla);
    }

    @Override
    public void launchInitActivity() {
        // Request code 0 is what onActivityResult matches to resend the form.
        startActivityForResult(InitActivity.createIntent(getContext()), 0);
    }

    @Override
    public void showContent() {
        // The progress bar is not touched here; showProgressBar and hideProgressBar drive it
        // separately.
        imgAch.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.VISIBLE);
        etRoutingNumber.setVisibility(View.VISIBLE);
        etAccountNumber.setVisibility(View.VISIBLE);
        etConfirmAccountNumber.setVisibility(View.VISIBLE);
        rbtnDwolla.setVisibility(View.VISIBLE);
        txtDwolla.setVisibility(View.VISIBLE);
        imgNumbersExample.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContent() {
        // Uses GONE rather than INVISIBLE, so the hidden views take up no layout space.
        imgAch.setVisibility(View.GONE);
        viewContainer.setVisibility(View.GONE);
        etRoutingNumber.setVisibility(View.GONE);
        etAccountNumber.setVisibility(View.GONE);
        etConfirmAccountNumber.setVisibility(View.GONE);
        rbtnDwolla.setVisibility(View.GONE);
        txtDwolla.setVisibility(View.GONE);
        imgNumbersExample.setVisibility(View.GONE);
    }

    @Override
    public void showAccountError() {
        // Removing any fragment tagged TAG_ERROR and adding the new dialog are committed together,
        // because DialogFragment.show(FragmentTransaction, String) adds the dialog to ft and
        // commits it.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG_ERROR());
        if (prev != null) {
            ft.remove(prev);
        }

        SimpleDialogFragment dialog = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.SellIdentityBadValidationTitle),
                getString(R.string.SellAddACHAccountError),
                getString(R.string.okay),
                null);
        dialog.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void showDwollaNotCheckedError() {
        // Follows the same transaction pattern as showAccountError, with the title and message for
        // the unticked box.
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment prev = getFragmentManager().findFragmentByTag(SimpleDialogFragment.Companion.getTAG_ERROR());
        if (prev != null) {
            ft.remove(prev);
        }

        SimpleDialogFragment dialog = SimpleDialogFragment.Companion.newInstance(
                getString(R.string.SellAddACHDwollaNotCheckedTitle),
                getString(R.string.SellAddACHDwollaNotCheckedMessage),
                getString(R.string.okay),
                null);
        dialog.show(ft, SimpleDialogFragment.Companion.getTAG());
    }

    @Override
    public void closeScreen() {
        // Finishes the host activity, so any result set by finishWithCashOutCompleted is delivered
        // at this point.
        getActivity().finish();
    }

    @Override
    public void hideKeyboard() {
        // getCurrentFocus returns null when no view has focus. In that case there is no window
        // token to pass, and nothing is hidden.
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void hideProgressBar() {
        // Visibility changes before the menu refresh because onPrepareOptionsMenu reads it to
        // decide whether Save is enabled.
        progressBar.setVisibility(View.GONE);

        invalidateOptionsMenuSafely();
    }

    @Override
    public void showProgressBar() {
        // Disabling Save while the bar is VISIBLE keeps a second tap from sending the form again
        // during a request.
        progressBar.setVisibility(View.VISIBLE);

        invalidateOptionsMenuSafely();
    }

    /////////// END AddACHView /////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retry the submission once the two-factor check has succeeded
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            submitAccount();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // the Save item.
        setHasOptionsMenu(true);

        // Injection runs here, before onCreateView, so router and presenter exist before any link
        // or Save tap can use them. The module is built with this fragment.
        App.Companion.get(getContext()).getAppComponent()
                .createAddACHFragmentSubcomponent(new AddACHModule(this))
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.save, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_add_ach, container, false);
        // Binding must come first, because setupToolbar and setupTermsLinks use toolbar and
        // txtDwolla, which stay null until bound.
        ButterKnife.bind(this, view);

        setupToolbar(toolbar);
        setupTermsLinks();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning true marks the Save tap as handled; every other item goes to the base class.
        if (id == R.id.menuSave) {
            onSaveClick();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Save is enabled exactly when the progress bar is GONE or INVISIBLE.
        menu.findItem(R.id.menuSave).setEnabled(progressBar.getVisibility() != View.VISIBLE);
    }

    /**
     * A touch anywhere on the root layout dismisses the keyboard, and returning true consumes the
     * touch event.
     */
    @OnTouch(R.id.root_add_ach)
    boolean onRootTouch() {
        hideKeyboard();

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Released once when the fragment is destroyed, so requests in flight survive the screen stopping.
        presenter.release();
    }

}

/*
 * Runs the cash-out screen logic between CashOutView and the credits and user interactors.
 * setCashOutResponse stores the balance, reads the cached user and sets the fee-window dates, and
 * the display, validation and withdraw methods all read that state. Withdraw and method-change
 * actions first reload the user under a tag string. onUserLoaded saves that user and routes by tag
 * to two-factor setup, the next step or a display refresh. requestCashOut hides the button and
 * shows progress until onCashOutSuccess or onRequestFailed restores them.
 */
package com.zenvavex.goat.sell.cashout.fragment.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.R;
import com.zenvavex.goat.interactor.credits.CreditsInteractor;
import com.zenvavex.goat.interactor.credits.listener.CashOutListener;
import com.zenvavex.goat.interactor.user.UserInteractor;
import com.zenvavex.goat.interactor.user.listeners.UserListener;
import com.zenvavex.goat.models.domain.credits.CashOutRequest;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.sell.cashout.fragment.view.CashOutView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.zenvavex.goat.utils.MoneyFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class CashOutPresenterImpl implements CashOutPresenter, CashOutListener, UserListener {

    @Inject
    AuthPrefs sharedPrefs;

    @Inject
    Resources resources;

    private CashOutResponse cashOutResponse;
    private CashOutView view;
    private User user;
    private CreditsInteractor cashOutInteractor;
    private UserInteractor userInteractor;
    /**
     * Bounds and current time used to choose the fee message; all three are set in
     * setCashOutResponse.
     */
    private Date feeStartDate;
    private Date feeEndDate;
    private Date currentDate;

    @Inject
    public CashOutPresenterImpl(CashOutView view, CreditsInteractor cashOutInteractor, UserInteractor userInteractor) {
        this.view = view;
        this.cashOutInteractor = cashOutInteractor;
        this.userInteractor = userInteractor;
    }


    @Override
    public void onCashOutSuccess() {
        view.setWithdrawButtonVisible(true);
        view.setProgressBarVisibility(false);
        view.closeScreen();
    }

    @Override
    public void submitWithdraw(String text) {
        view.hideKeyboard();
        // Amount text is turned into whole cents by dropping dollar signs, commas and dots, so
        // "$1,234.56" becomes 123456. At least one digit must remain, or parseInt throws
        // NumberFormatException.
        int credits = Integer.parseInt(text.replaceAll("[$,.]", ""));

        // 2500 is the smallest accepted amount, which is what "$25.00" strips to.
        if(credits < 2500) {
            view.showMinimumWithdrawalError();
        } else if (user.getAccountStatus().equals("account_pending")) {
            view.showUnavailableDialog();
        } else if (user.getAccountStatus().equals("account_approved") && credits <= 0) {
            view.showNoFundsDialog();
        } else if (user.getAccountStatus().equals("account_approved") && credits > 0) {
            String account = user.getAccountTypeDisplayString() +" "+ user.getAccountDetails();
            String message;
            // the first amount is what remains after the 2.9% fee
            if ((user.getAccountType().equals("paypal"))) {
                // For 10000, (int)(10000 * 0.029) is 290, so the first formatted amount comes from
                // 9710 and the last from 10000.
                message = String.format(resources.getString(R.string.TransferCashOutPayPalMessage), MoneyFormatter.formatAmount(credits - (int) (credits * 0.029), true), account, MoneyFormatter.formatAmount(credits, true));
            } else if ((user.getSellerStatusRequestedAt() != null && user.getSellerStatusRequestedAt().after(feeStartDate))
                    || currentDate.after(feeEndDate)) {
                // Other account types also show the fee when seller status was requested after
                // feeStartDate, or when the current time is past feeEndDate. A null request time
                // falls through to the date check.
                message = String.format(resources.getString(R.string.TransferCashOutFeeMessage), MoneyFormatter.formatAmount(credits - (int) (credits * 0.029), true), account, MoneyFormatter.formatAmount(credits, true));
            } else {
                // Otherwise the full amount is shown with no fee deducted.
                message = String.format(resources.getString(R.string.TransferCashOutMessage), MoneyFormatter.formatAmount(credits, true), account);
            }
            view.showTransferConfirmation(message);
        }
    }

    @Override
    public void refreshUserForWithdraw() {
        // The tag makes onUserLoaded go on with the withdrawal once the fresh user arrives.
        userInteractor.loadUser(this, "TAG_REFRESH_USER_WITHDRAW_CREDITS");
    }

    @Override
    public void validateAmount(String text) {
        // Uses the same cents parsing as submitWithdraw, and cashOutResponse must already be set.
        int credits = Integer.parseInt(text.replaceAll("[$,.]", ""));
        // The button is enabled only for amounts from 2500 up to the available cents, both ends
        // included. With 10000 available, 10000 enables it and 10001 disables it.
        if(credits < 2500 || credits > cashOutResponse.getCashAvailableCents()) {
            view.setWithdrawButtonEnabled(false);
        } else {
            view.setWithdrawButtonEnabled(true);
        }
    }

    @Override
    public void requestCashOut(String credits) {
        int creditsInt = Integer.parseInt(credits.replaceAll("[$,.]", ""));
        // The button is hidden while the request runs. onCashOutSuccess and onRequestFailed both
        // show it again and hide the progress bar.
        view.setWithdrawButtonVisible(false);
        view.setProgressBarVisibility(true);
        cashOutInteractor.cashOut(new CashOutRequest(creditsInt), this);
    }

    @Override
    public void showAccountStatus() {
        // Lowercases the status text and appends a colon, then the next line capitalises the first
        // letter, so "PENDING" becomes "Pending:". The colon keeps the string non-empty, so
        // substring(0, 1) cannot fail.
        String accountStatus = user.getAccountStatusDisplayString().toLowerCase() + ":";
        accountStatus = accountStatus.substring(0, 1).toUpperCase() + accountStatus.substring(1);
        String transactionType = user.getAccountTypeDisplayString();
        String paypal_email = user.getAccountDetails();

        String cashoutText = accountStatus +" "+ transactionType +" "+ paypal_email ;
        view.setCashoutStatus(cashoutText);
    }

    @Override
    public void setCashOutResponse(CashOutResponse cashOutResponse) {
        // The fragment calls this from onCreate before onCreateView calls the display methods, so
        // the response, user and dates are set by the time they are read.
        this.cashOutResponse = cashOutResponse;
        // The user comes from the cached prefs here and is replaced whenever onUserLoaded delivers
        // a fresh one.
        user = sharedPrefs.getUser();

        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero. set() leaves the millisecond field at its value from
        // getInstance.
        startDate.set(2016, 5, 1, 0, 0, 0);
        startDate.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        feeStartDate = startDate.getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.set(2017, 5, 3, 0, 0, 0);
        endDate.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        feeEndDate = endDate.getTime();

        // The current time is captured once here, so a screen left open keeps using the time at
        // which it was set up.
        Calendar current = Calendar.getInstance();
        current.setTimeZone(TimeZone.getTimeZone("US/Pacific"));
        currentDate = current.getTime();
    }

    @Override
    public void release() {
        // Called from the fragment's onStop.
        cashOutInteractor.clear();
        userInteractor.clear();
    }

    @Override
    public void refreshUserForMethodChange() {
        view.hideKeyboard();
        userInteractor.loadUser(this, "TAG_REFRESH_USER_CHANGE_CASHOUT_METHOD");
    }

    @Override
    public void showAvailableCredits() {
        DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat currencyDecimalFormat = new DecimalFormat("#,##0.00", unusualSymbols);
        String formattedDollarValue = currencyDecimalFormat.format(MoneyFormatter.centsToDollars(cashOutResponse.getCashAvailableCents()));
        view.showAvailableToWithdraw(formattedDollarValue);
        view.setAvailableCents(cashOutResponse.getCashAvailableCents());
        if(cashOutResponse.getCashAvailableCents() > 0) {
            view.focusCreditsInput();
        } else {
            view.setCreditsInputEnabled(false);
        }
    }

    @Override
    public void onUserLoaded(User user, String tag) {
        // The fresh user is stored both here and in prefs, so later checks and the next
        // setCashOutResponse read the same data.
        this.user = user;
        sharedPrefs.saveUser(user, false);
        // Tags match the strings passed to loadUser. An unknown tag only stores the user.
        if (tag.equals("TAG_REFRESH_USER_CHANGE_CASHOUT_METHOD")) {
            if (!user.isTwoFactorAuthenticated()) {
                // request code: two-factor setup before changing the cash out method
                view.requestTwoFactorSetup(3);
            } else {
                view.openCashOutMethod();
            }
        } else if (tag.equals("TAG_REFRESH_USER_WITHDRAW_CREDITS")) {
            if (!user.isTwoFactorAuthenticated()) {
                // request code: two-factor setup before withdrawing
                view.requestTwoFactorSetup(4);
            } else {
                view.withdrawCredits();
            }
        } else if (tag.equals("TAG_REFRESH_USER_CASHOUT_METHOD_CHANGED")) {
            // After a method change, the status line and the balance are redrawn from the new user
            // and the stored response.
            showAccountStatus();
            showAvailableCredits();
        }
    }

    @Override
    public void onRequestFailed(String message, String tag) {
        // Any failed request, including a user reload, shows the button, hides progress and shows
        // the message. The tag is ignored.
        view.setWithdrawButtonVisible(true);
        view.setProgressBarVisibility(false);
        view.showErrorDialog(message);
    }

    @Override
    public void onUnauthorizedResponse(User user) {
        // Any unauthorized reply logs the user out, whichever request it came from.
        view.logout();
    }

    @Override
    public void refreshUserAfterMethodChange() {
        // Called after the method screen returns OK; onUserLoaded then redraws the status and
        // balance.
        userInteractor.loadUser(this, "TAG_REFRESH_USER_CASHOUT_METHOD_CHANGED");
    }

}

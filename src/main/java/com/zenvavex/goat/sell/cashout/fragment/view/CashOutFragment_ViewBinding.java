/*
 * Binds the cash-out fragment's layout. The constructor looks up each view by id, stores it in the
 * fragment's fields and wires three click handlers to the fragment's methods, and unbind()
 * reverses all of it. The fragment keeps this object as its Unbinder, and unbind may run only
 * once.
 */
package com.zenvavex.goat.sell.cashout.fragment.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.CreditEditText;

public class CashOutFragment_ViewBinding implements Unbinder {
    private CashOutFragment target;

    private View btnWithdrawCreditsView;
    private View rootFragmentView;
    private View cashoutMethodContainerView;

    public CashOutFragment_ViewBinding(final CashOutFragment target, View source) {
        this.target = target;

        // The findRequired calls throw when the id is missing from the layout, naming the field in
        // the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.cashOutToolbar, "field 'toolbar'", Toolbar.class);
        target.etCredits = Utils.findRequiredViewAsType(source, R.id.et_credits, "field 'etCredits'", CreditEditText.class);
        target.txtAvailableToWithdraw = Utils.findRequiredViewAsType(source, R.id.txt_available_to_withdraw, "field 'txtAvailableToWithdraw'", TextView.class);
        target.txtCashoutStatus = Utils.findRequiredViewAsType(source, R.id.txt_cashout_status, "field 'txtCashoutStatus'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_withdraw_credits, "field 'btnWithdrawCredits' and method 'onWithdrawCreditsClick'");
        target.btnWithdrawCredits = view;
        // The button is also kept here, so unbind can detach its listener after the fragment field
        // is cleared.
        btnWithdrawCreditsView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWithdrawCreditsClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The root and the method container are kept only here, as the fragment has no fields for
        // them.
        view = Utils.findRequiredView(source, R.id.root_fragment_cash_out, "method 'onRootClick'");
        rootFragmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRootClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cashout_method_container, "method 'onCashoutMethodClick'");
        cashoutMethodContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashoutMethodClick();
            }
        });
    }

    @Override
    public void unbind() {
        CashOutFragment target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared first, so any later call fails the check above.
        this.target = null;

        target.toolbar = null;
        target.etCredits = null;
        target.txtAvailableToWithdraw = null;
        target.txtCashoutStatus = null;
        target.btnWithdrawCredits = null;
        target.progressBar = null;

        // Listeners are removed so the views no longer call into the fragment.
        btnWithdrawCreditsView.setOnClickListener(null);
        btnWithdrawCreditsView = null;

        rootFragmentView.setOnClickListener(null);
        rootFragmentView = null;

        cashoutMethodContainerView.setOnClickListener(null);
        cashoutMethodContainerView = null;
    }
}

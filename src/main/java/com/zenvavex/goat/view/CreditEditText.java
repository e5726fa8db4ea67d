/*
 * An edit field that reformats typed text into a US dollar amount, reading the digits as cents and
 * capping them at the available cashout cents, and passes the text to an optional listener.
 * ButterKnife binds onPriceChanged as an after-text-changed watcher. The reformatting setText
 * fires that watcher again, and the updating flag makes the re-entry skip formatting and go
 * straight to the listener. The action-mode callback returns false from creation, so no selection
 * action menu appears.
 */
package com.zenvavex.goat.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.zenvavex.goat.R;

import java.text.NumberFormat;
import java.util.Locale;

public class CreditEditText extends GoatEditText implements ActionMode.Callback {
    /**
     * Cap in cents; it stays 0 until setCashoutAvailableCents runs, so before that every input
     * formats as $0.00.
     */
    private int cashoutAvailableCents;
    private CreditAmountListener listener;
    private String lastFormattedText = "";
    private boolean updating = true;

    public CreditEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this);
        configure();
    }

    private void configure() {
        setCustomSelectionActionModeCallback(this);
        setSelection(getText().length());
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    public void onDestroyActionMode(ActionMode ActionMode) {
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_credits})
    void onPriceChanged(Editable text) {
        // The listener is notified only on this pass-through path, so after a user edit it
        // receives the already formatted text from the nested call.
        if (!this.updating || text.toString().equals(this.lastFormattedText)) {
            if (this.listener != null) {
                this.listener.onAmountChanged(text.toString());
                return;
            }
            return;
        }
        this.updating = false;
        // Stripping $, commas and the point leaves the cents as digits: typing 5 after "$1.23"
        // gives "$1.235", then 1235 cents and "$12.35", or "$5.00" when the cap is 500.
        String digits = text.toString().replaceAll("[$,.]", "");
        double parsed = digits.isEmpty() ? 0.0d : Double.parseDouble(digits);
        String formatted = NumberFormat.getCurrencyInstance(Locale.US).format((parsed > ((double) this.cashoutAvailableCents) ? (double) this.cashoutAvailableCents : parsed) / 100.0d);
        this.lastFormattedText = formatted;
        setText(formatted);
        setSelection(formatted.length());
        // A zero amount is shown in light grey, any other amount in black.
        if (formatted.equals("$0.00")) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.goat_light_grey));
        } else {
            setTextColor(ContextCompat.getColor(getContext(), R.color.goat_black));
        }
        this.updating = true;
    }

    public void setCashoutAvailableCents(int availableCents) {
        this.cashoutAvailableCents = availableCents;
    }

    public void setCreditEditTextListener(CreditAmountListener listener) {
        this.listener = listener;
    }

    public interface CreditAmountListener {
        void onAmountChanged(String amount);
    }
}

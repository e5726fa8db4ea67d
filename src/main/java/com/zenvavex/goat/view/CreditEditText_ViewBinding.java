/*
 * Connects a CreditEditText to its ButterKnife text handler. The constructor finds the et_credits
 * view under source and attaches a TextWatcher that forwards each after-text-changed Editable to
 * onPriceChanged. unbind detaches that watcher and drops the references. unbind can run once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.zenvavex.goat.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class CreditEditText_ViewBinding implements Unbinder {
    private CreditEditText target;
    private View view;
    private TextWatcher watcher;

    public CreditEditText_ViewBinding(final CreditEditText target2, View source) {
        this.target = target2;
        // findRequiredView fails when et_credits is absent under source, and the description
        // string names the bound method in that failure.
        View view2 = Utils.findRequiredView(source, R.id.et_credits, "method 'onPriceChanged'");
        this.view = view2;
        this.watcher = new TextWatcher() {
            public void afterTextChanged(Editable p0) {
                target2.onPriceChanged(p0);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view2).addTextChangedListener(this.watcher);
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        ((TextView) this.view).removeTextChangedListener(this.watcher);
        this.watcher = null;
        this.view = null;
    }
}

/*
 * Shows the cash-out method picker fragment in a single-fragment host, with no arguments.
 */
package com.zenvavex.goat.sell.cashout;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.common.SingleFragmentActivity;

public class CashOutMethodActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return CashOutMethodFragment.newInstance();
    }
}

/*
 * Hosts the form for adding a cash-out method, choosing which fragment to show from an integer
 * extra in the launching intent; leaving with back plays a slide-out animation.
 */
package com.zenvavex.goat.sell.cashout;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.R;
import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.sell.addACH.fragment.view.AddACHFragment;
import com.zenvavex.goat.sell.addPayPal.fragment.view.AddPayPalFragment;

public class AddCashOutActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // The extra must be present, because unboxing a missing value into an int throws.
        int type = (int) getIntent().getSerializableExtra("com.zenvavex.goat.addCashOutActivity.EXTRA_CASH_OUT_TYPE");

        // Value 0 selects the PayPal form, and any other value, such as the picker's 1, selects
        // the ACH form.
        if (type == 0) {
            return AddPayPalFragment.newInstance();
        } else {
            return AddACHFragment.newInstance();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.noanim, R.anim.left_to_right);
    }
}

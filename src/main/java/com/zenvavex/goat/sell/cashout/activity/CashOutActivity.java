/*
 * Hosts CashOutFragment and passes it the CashOutResponse carried in the launching intent. Back
 * plays a slide-out animation, and up navigation hides the soft keyboard before delegating to the
 * default behavior.
 */
package com.zenvavex.goat.sell.cashout.activity;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.R;
import com.zenvavex.goat.android.extensions.ActivityExtensionsKt;
import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.models.domain.credits.CashOutResponse;
import com.zenvavex.goat.sell.cashout.fragment.view.CashOutFragment;

public class CashOutActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        // A missing extra yields null, which is passed to newInstance as is.
        return CashOutFragment.newInstance((CashOutResponse) getIntent().getParcelableExtra("EXTRA_CASH_OUT_RESPONSE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.noanim, R.anim.left_to_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        ActivityExtensionsKt.hideKeyboard(this);
        return super.onSupportNavigateUp();
    }
}

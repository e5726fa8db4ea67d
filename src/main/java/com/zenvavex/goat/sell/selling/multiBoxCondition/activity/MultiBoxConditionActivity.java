/*
 * Hosts the box-condition fragment on its own screen and passes it the MultiProduct that the
 * launching Intent carried under the "MULTI_PRODUCT" extra.
 */
package com.zenvavex.goat.sell.selling.multiBoxCondition.activity;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.sell.selling.multiBoxCondition.fragment.view.MultiBoxConditionFragment;

public class MultiBoxConditionActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // The fragment reads this product's box condition in onCreate, so the extra must be
        // present.
        MultiProduct product = (MultiProduct) getIntent().getSerializableExtra("MULTI_PRODUCT");
        return MultiBoxConditionFragment.newInstance(product);
    }
}

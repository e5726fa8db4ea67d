/*
 * Builds intents that open an activity hosting one OfferPriceFragment, and builds that fragment
 * from the intent's extras. Both intent builders put EXTRA_TYPE 1 and a Want under "WANT".
 * createFragment reads back WANT, PRODUCT, MULTI_PRODUCT and EXTRA_TYPE. The builders here never
 * set PRODUCT or MULTI_PRODUCT, so for their intents those arrive as null. Pressing back plays a
 * custom exit animation.
 */
package com.zenvavex.goat.offers.price.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvavex.goat.R;
import com.zenvavex.goat.common.SingleFragmentActivity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.MultiProduct;
import com.zenvavex.goat.legacy.models.OfferBundleData;
import com.zenvavex.goat.legacy.models.want.Want;
import com.zenvavex.goat.offers.price.fragment.view.OfferPriceFragment;

public class OfferPriceActivity extends SingleFragmentActivity {

    public static Intent createIntentFromBundle(Context context, OfferBundleData offerBundleData) {
        // Only product template, size, shoe condition and box condition are copied into the new
        // Want. Its other fields keep the builder's defaults.
        Want want = Want.Builder.create()
                .productTemplate(offerBundleData.getProductTemplate())
                .size(offerBundleData.getSize())
                .shoeCondition(offerBundleData.getShoeCondition())
                .boxCondition(offerBundleData.getBoxCondition())
                .build();
        Intent intent = new Intent(context, OfferPriceActivity.class);
        // The int is boxed in the extras bundle, so createFragment can read it back as a
        // Serializable Integer.
        intent.putExtra("EXTRA_TYPE", 1);
        intent.putExtra("WANT", want);
        return intent;
    }

    public static Intent createIntent(Context context, Want want) {
        Intent intent = new Intent(context, OfferPriceActivity.class);
        intent.putExtra("EXTRA_TYPE", 1);
        intent.putExtra("WANT", want);
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        // The keys must match those used when the intent was built. A missing key yields null,
        // which is passed to newInstance unchanged.
        return OfferPriceFragment.newInstance(
                (Want) getIntent().getSerializableExtra("WANT"),
                (GoatProduct) getIntent().getSerializableExtra("PRODUCT"),
                (MultiProduct) getIntent().getSerializableExtra("MULTI_PRODUCT"),
                (Integer) getIntent().getSerializableExtra("EXTRA_TYPE"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called right after the finish that super.onBackPressed triggers, so it replaces that
        // transition: no enter animation, and top_to_bottom for this screen leaving.
        overridePendingTransition(R.anim.noanim, R.anim.top_to_bottom);
    }
}

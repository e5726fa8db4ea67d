/*
 * Hosts the condition step of the selling flow and acts as the presenter's view. It reads the
 * type, template and product from its launching intent, gets its presenter by injection and
 * initializes it. The presenter then fills the toolbar title, subtitle and logo. On a fresh start
 * it puts a ShoeConditionFragment, built from the same inputs, into the fragment container.
 */
package com.zenvavex.goat.sell.selling.condition.activity.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvavex.goat.App;
import com.zenvavex.goat.R;
import com.zenvavex.goat.base.activity.BaseActivity;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.condition.activity.ConditionActivityModule;
import com.zenvavex.goat.sell.selling.condition.activity.presenter.ConditionPresenter;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionFragment;
import com.bumptech.glide.request.target.SimpleTarget;
import javax.inject.Inject;

public class ConditionActivity extends BaseActivity implements ConditionView {
    @Inject ConditionPresenter presenter;

    @BindDimen(R.dimen.materialSpacingSmall)
    int materialSpacingSmall;
    @BindView(R.id.conditionToolbar)
    Toolbar toolbar;

    /**
     * Only the template and a fixed type of 3 are packed here; no PRODUCT extra is set, so
     * onCreate reads a null product for intents built by this method.
     */
    public static Intent createIntent(Context context, ProductTemplate productTemplate) {
        Intent intent = new Intent(context, ConditionActivity.class);
        intent.putExtra("PRODUCT_TEMPLATE", productTemplate);
        intent.putExtra("TYPE", 3);
        return intent;
    }

    @Override
    public void loadLogo(String horizontalUrl) {
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        // Fits the logo inside the action bar with small spacing above and below; a 56-pixel bar
        // with 8-pixel spacing gives a 40 by 40 target.
        int logoHeight = actionBarHeight - materialSpacingSmall * 2;
        // Glide loads the image asynchronously and sets the toolbar logo only once the drawable
        // arrives.
        com.bumptech.glide.Glide.with(this)
                .load(horizontalUrl)
                .into(new SimpleTarget<Drawable>(logoHeight, logoHeight) {
                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        toolbar.setLogo(resource);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition);

        // Binding must come before setupToolbar and the presenter calls, since they use toolbar
        // and materialSpacingSmall.
        ButterKnife.bind(this);
        setupToolbar(toolbar);

        // Injection happens after binding and before any presenter use; the subcomponent's module
        // is built from this activity.
        App.Companion.get(this).getAppComponent().createConditionActivitySubcomponent(new ConditionActivityModule(this)).inject(this);

        // A missing TYPE falls back to 0, and missing serializable extras come back as null.
        int type = getIntent().getIntExtra("TYPE", 0);
        ProductTemplate productTemplate = (ProductTemplate) getIntent().getSerializableExtra("PRODUCT_TEMPLATE");
        GoatProduct product = (GoatProduct) getIntent().getSerializableExtra("PRODUCT");

        presenter.initialize(type, productTemplate, product);
        presenter.loadProductInfo();
        presenter.onStop();

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation; replace swaps out whatever is in the container.
        if (savedInstanceState == null) {
            ShoeConditionFragment shoeConditionFragment = ShoeConditionFragment.newInstance(type, productTemplate, product);
            getSupportFragmentManager().beginTransaction().replace(R.id.condition_fragment_container, shoeConditionFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onStart();
    }

    @Override
    public void onErrorDialogYesClick(Object tag) {
        finish();
    }

    @Override
    public void showTitleAndSubtitle(String subtitle, String title) {
        // The title is formatted into the shoe_condition_title string, while the subtitle is shown
        // as given.
        setTitle(getString(R.string.shoe_condition_title, title));
        toolbar.setSubtitle(subtitle);
    }
}

/*
 * The constructor looks up each required view in the source tree, stores it on the activity and
 * attaches listeners that call back into the activity; unbind() reverses this. Views that carry a
 * listener are also kept in fields of this binding, because unbind() needs them to detach the
 * listeners after the activity's fields are gone. Construction must happen after the activity's
 * content view is set, and unbind() may run only once.
 */
package com.zenvavex.goat.products.algoliaFIlter.activity.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

/**
 * ButterKnife's binding for AlgFilterActivity (ButterKnife.bind looks it up by name), written from the activity's
 * annotations: each @BindView field from its view, the @OnClick and @OnCheckedChanged handlers on their views.
 */
public class AlgFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); the null is what makes a second unbind()
     * throw.
     */
    private AlgFilterActivity target;

    /**
     * Kept only so unbind() can remove the listener; views bound without a listener have no field
     * here.
     */
    private View genderMenView;
    private View genderWomenView;
    private View genderYouthView;
    private View conditionNewView;
    private View conditionUsedView;
    private View buyNowView;
    private View saveView;

    public AlgFilterActivity_ViewBinding(AlgFilterActivity target) {
        // Uses the window's decor view as the source, so ids are looked up in the whole window,
        // not only the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public AlgFilterActivity_ViewBinding(final AlgFilterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming this description when
        // R.id.genderMen is absent, and castView throws when the view is not a TextView, so a
        // layout change fails at bind time instead of at first use.
        view = Utils.findRequiredView(source, R.id.genderMen, "field 'genderMen' and method 'onGenderClick'");
        target.genderMen = Utils.castView(view, R.id.genderMen, "field 'genderMen'", TextView.class);
        genderMenView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // posted back to the main thread; its flag is shared by every such listener, so a
        // near-simultaneous tap on another bound view is dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The three gender views call the same handler, which can tell them apart only by
                // the View passed in.
                target.onGenderClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.genderWomen, "field 'genderWomen' and method 'onGenderClick'");
        target.genderWomen = Utils.castView(view, R.id.genderWomen, "field 'genderWomen'", TextView.class);
        genderWomenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.genderYouth, "field 'genderYouth' and method 'onGenderClick'");
        target.genderYouth = Utils.castView(view, R.id.genderYouth, "field 'genderYouth'", TextView.class);
        genderYouthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGenderClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conditionNew, "field 'conditionNew' and method 'onConditionClick'");
        target.conditionNew = Utils.castView(view, R.id.conditionNew, "field 'conditionNew'", TextView.class);
        conditionNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // As with gender, both condition views share onConditionClick and differ only by
                // the View passed in.
                target.onConditionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.conditionUsed, "field 'conditionUsed' and method 'onConditionClick'");
        target.conditionUsed = Utils.castView(view, R.id.conditionUsed, "field 'conditionUsed'", TextView.class);
        conditionUsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConditionClick(p0);
            }
        });
        // These fields get no listener, so the view is stored on the activity and not kept here.
        target.scrollViewBrand = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview_brand, "field 'scrollViewBrand'", HorizontalScrollView.class);
        target.recSizes = Utils.findRequiredViewAsType(source, R.id.recSizes, "field 'recSizes'", RecyclerView.class);
        target.containerColorFirst = Utils.findRequiredViewAsType(source, R.id.container_color_1, "field 'containerColorFirst'", LinearLayout.class);
        target.containerColorSecond = Utils.findRequiredViewAsType(source, R.id.container_color_2, "field 'containerColorSecond'", LinearLayout.class);
        target.containerColorThird = Utils.findRequiredViewAsType(source, R.id.container_color_3, "field 'containerColorThird'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.algoliaFiltersToolbar, "field 'toolbar'", Toolbar.class);
        target.categoriesContainer = Utils.findRequiredViewAsType(source, R.id.container_categories, "field 'categoriesContainer'", LinearLayout.class);
        target.lblCategory = Utils.findRequiredViewAsType(source, R.id.lbl_category, "field 'lblCategory'", TextView.class);
        // No type is requested, so dividerCategory is bound as a plain View.
        target.dividerCategory = Utils.findRequiredView(source, R.id.divider_category, "field 'dividerCategory'");
        target.lblBuyNow = Utils.findRequiredViewAsType(source, R.id.lbl_buy_now, "field 'lblBuyNow'", TextView.class);
        target.lblBuyNowDescription = Utils.findRequiredViewAsType(source, R.id.lbl_buy_now_description, "field 'lblBuyNowDescription'", TextView.class);
        // The switch is bound both as a field and to onBuyNowToggled; the checked-change listener
        // is not debounced and fires on every change of state, including calls to setChecked from
        // code.
        view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'buyNowToggle' and method 'onBuyNowToggled'");
        target.buyNowToggle = Utils.castView(view, R.id.btn_buy_now, "field 'buyNowToggle'", SwitchCompat.class);
        buyNowView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // castParam casts the CompoundButton to SwitchCompat and throws with the method
                // and parameter named if it is another type.
                target.onBuyNowToggled(Utils.castParam(p0, "onCheckedChanged", 0, "onBuyNowToggled", 0, SwitchCompat.class));
            }
        });
        // btn_save has no activity field, only a click handler that takes no arguments, so the
        // clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlgFilterActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so the activity no longer holds the views after
        // unbinding.
        target.genderMen = null;
        target.genderWomen = null;
        target.genderYouth = null;
        target.conditionNew = null;
        target.conditionUsed = null;
        target.scrollViewBrand = null;
        target.recSizes = null;
        target.containerColorFirst = null;
        target.containerColorSecond = null;
        target.containerColorThird = null;
        target.toolbar = null;
        target.categoriesContainer = null;
        target.lblCategory = null;
        target.dividerCategory = null;
        target.lblBuyNow = null;
        target.lblBuyNowDescription = null;
        target.buyNowToggle = null;

        // Each anonymous listener captures target, so the listeners are removed to keep the views
        // from reaching the activity through them.
        genderMenView.setOnClickListener(null);
        genderMenView = null;
        genderWomenView.setOnClickListener(null);
        genderWomenView = null;
        genderYouthView.setOnClickListener(null);
        genderYouthView = null;
        conditionNewView.setOnClickListener(null);
        conditionNewView = null;
        conditionUsedView.setOnClickListener(null);
        conditionUsedView = null;
        ((CompoundButton) buyNowView).setOnCheckedChangeListener(null);
        // The cast mirrors the constructor: the checked-change listener lives on CompoundButton,
        // not on View.
        buyNowView = null;
        // saveView has no activity field to clear, only its listener.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}

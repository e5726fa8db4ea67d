/*
 * Keeps the condition screen's inputs once initialize has run. On loadProductInfo it sends the
 * template's SKU, name and main picture URL to the view. The view is fixed at construction and
 * kept for the presenter's whole lifetime.
 */
package com.zenvavex.goat.sell.selling.condition.activity.presenter;

import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.condition.activity.view.ConditionView;

public class ConditionPresenterImpl implements ConditionPresenter {
    private ConditionView view;

    /**
     * Container for RxJava subscriptions; onStart empties it, disposing anything added, and the
     * same container stays usable afterwards.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private int conditionType;
    private ProductTemplate productTemplate;
    private GoatProduct product;

    ConditionPresenterImpl(ConditionView view) {
        this.view = view;
    }

    @Override
    public void onStop() {}

    @Override
    public void loadProductInfo() {
        // The SKU is passed as the subtitle and the name as the title, matching the view's
        // parameter order. productTemplate is null until initialize runs, so calling this first
        // throws NullPointerException.
        view.showTitleAndSubtitle(productTemplate.getSku(), productTemplate.getName());
        view.loadLogo(productTemplate.getMainPictureUrl());
    }

    @Override
    public void initialize(int conditionType, ProductTemplate productTemplate, GoatProduct product) {
        this.conditionType = conditionType;
        this.productTemplate = productTemplate;
        this.product = product;
    }

    @Override
    public void onStart() {
        disposables.clear();
    }
}

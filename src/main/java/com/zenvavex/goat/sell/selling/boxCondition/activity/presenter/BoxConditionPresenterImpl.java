/*
 * Drives the box-condition screen by subscribing to the view's click streams and keeping the
 * chosen condition on a product field. On next it either opens the defects screen directly or
 * sends the product through the transformer and renders each state that comes back. Each condition
 * tap replaces the product with one carrying the new condition string, checks that option and
 * unchecks the other three. setProductData must run before onStop or showSelectedCondition, since
 * both read the product. Subscriptions are added to one composite in onStop and disposed by the
 * clear in onStart.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.presenter;

import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.boxCondition.activity.events.ProductEvent;
import com.zenvavex.goat.sell.selling.boxCondition.activity.model.BoxConditionState;
import com.zenvavex.goat.sell.selling.boxCondition.activity.transformer.BoxConditionTransforming;
import com.zenvavex.goat.sell.selling.boxCondition.activity.view.BoxConditionView;
import com.nortevan.analytics.AnalyticsEventsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class BoxConditionPresenterImpl implements BoxConditionPresenter {
    private BoxConditionView view;
    private BoxConditionTransforming transformer;
    /**
     * Holds the six click subscriptions added in onStop; clear in onStart disposes them and leaves
     * the composite reusable.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ProductTemplate productTemplate;
    private GoatProduct product;

    @Inject
    public BoxConditionPresenterImpl(BoxConditionView view, BoxConditionTransforming transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    /**
     * Disables the four options and the progress control while loading and spins the progress
     * indicator. Once not loading, success opens the defects screen with the product returned in
     * the state, and anything else shows the error message. For example, a save first emits
     * forLoading, which disables everything; forSuccess then re-enables the controls and
     * navigates.
     */
    private void renderState(BoxConditionState state) throws Exception {
        view.setGoodConditionEnabled(!state.loading);
        view.setMissingLidEnabled(!state.loading);
        view.setDamagedEnabled(!state.loading);
        view.setNoOriginalBoxEnabled(!state.loading);
        view.setProgressLoading(state.loading);
        view.setProgressEnabled(!state.loading);
        if (!state.loading) {
            if (state.success) {
                view.showDefectsScreen(productTemplate, state.product);
            } else {
                view.showErrorDialog(state.errorMessage);
            }
        }
    }

    private Disposable bindContinue() {
        return view.nextClicks().subscribe(o -> onContinue(o));
    }

    private Disposable bindBadlyDamaged() {
        return view.damagedClicks().subscribe(o -> markBadlyDamaged(o));
    }

    private Disposable bindGoodCondition() {
        return view.goodConditionClicks().subscribe(o -> markGoodCondition(o));
    }

    private Disposable bindClose() {
        return view.infoClicks().subscribe(o -> onClose(o));
    }

    private Disposable bindMissingLid() {
        return view.missingLidClicks().subscribe(o -> markMissingLid(o));
    }

    // A product without an id moves straight on; an existing one goes through the transformer first.
    private Disposable bindContinueOrSave() {
        // The id is read once, when the binding is made, so the path that next takes is fixed for
        // the life of that subscription.
        return product.getId() == 0 ? bindContinue() : bindSaveProduct();
    }

    private Disposable bindNoOriginalBox() {
        return view.noOriginalBoxClicks().subscribe(o -> markNoOriginalBox(o));
    }

    private Disposable bindSaveProduct() {
        // Each tap logs the selection, then toProductEvent reads the product field at that moment,
        // so the request carries the most recently selected condition.
        return view.nextClicks().doOnNext(o -> logSelection(o)).map(o -> toProductEvent(o))
                .compose(transformer.getTransformer()).subscribe(state -> renderState(state));
    }

    /**
     * Logs the same next-tap event as logSelection, then navigates with the locally held product
     * and makes no server call.
     */
    private void onContinue(Object o) throws Exception {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingBoxConditionNextTap(String.valueOf(product.getSize()),
                product.getBoxCondition(), product.getProductTemplate().getSlug()));
        view.showDefectsScreen(productTemplate, product);
    }

    private void markBadlyDamaged(Object o) throws Exception {
        // The returned product replaces the field, so later taps, logging and saving see the new
        // condition.
        product = product.updateBoxCondition("badly_damaged");
        view.checkDamaged();
        view.uncheckGoodCondition();
        view.uncheckMissingLid();
        view.uncheckNoOriginalBox();
        view.showProgressButton();
    }

    private void markGoodCondition(Object o) throws Exception {
        product = product.updateBoxCondition("good_condition");
        view.checkGoodCondition();
        view.uncheckMissingLid();
        view.uncheckDamaged();
        view.uncheckNoOriginalBox();
        view.showProgressButton();
    }

    private void onClose(Object o) throws Exception {
        view.openLearnMore();
    }

    private void markMissingLid(Object o) throws Exception {
        product = product.updateBoxCondition("missing_lid");
        view.checkMissingLid();
        view.uncheckGoodCondition();
        view.uncheckDamaged();
        view.uncheckNoOriginalBox();
        view.showProgressButton();
    }

    private void markNoOriginalBox(Object o) throws Exception {
        product = product.updateBoxCondition("no_original_box");
        view.checkNoOriginalBox();
        view.uncheckGoodCondition();
        view.uncheckMissingLid();
        view.uncheckDamaged();
        view.showProgressButton();
    }

    private ProductEvent toProductEvent(Object o) throws Exception {
        return new ProductEvent(product);
    }

    private void logSelection(Object o) throws Exception {
        MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingBoxConditionNextTap(String.valueOf(product.getSize()),
                product.getBoxCondition(), product.getProductTemplate().getSlug()));
    }

    @Override
    public void showSelectedCondition() {
        // A null condition leaves every option unchecked and does not show the progress button; an
        // unrecognised string checks nothing but still shows the button.
        String boxCondition = product.getBoxCondition();
        if (boxCondition != null) {
            switch (boxCondition) {
                case "good_condition":
                    view.checkGoodCondition();
                    break;
                case "badly_damaged":
                    view.checkDamaged();
                    break;
                case "missing_lid":
                    view.checkMissingLid();
                    break;
                case "no_original_box":
                    view.checkNoOriginalBox();
                    break;
            }
            view.showProgressButton();
        }
    }

    @Override
    public void setProductData(ProductTemplate productTemplate, GoatProduct product) {
        this.productTemplate = productTemplate;
        this.product = product;
    }

    @Override
    public void onStart() {
        // Disposes every subscription added by the previous onStop.
        disposables.clear();
    }

    @Override
    public void onStop() {
        disposables.add(bindClose());
        disposables.add(bindGoodCondition());
        disposables.add(bindMissingLid());
        disposables.add(bindBadlyDamaged());
        disposables.add(bindNoOriginalBox());
        // Added last; it calls product.getId, so product must already be set at this point.
        disposables.add(bindContinueOrSave());
    }
}

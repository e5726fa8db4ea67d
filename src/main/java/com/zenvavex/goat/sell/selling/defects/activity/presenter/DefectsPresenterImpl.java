/*
 * Drives the defects screen. It subscribes to the view's defect toggles, learn-more and submit
 * streams, and keeps an edited product. Each defect change rebuilds the product through
 * updatePhysicalDefects and relabels the submit button. On submit, a product with id 0 navigates
 * directly, while other products go through the transformer, which emits loading and then success
 * or failure states that renderState applies. setProduct must run before onStop, because binding
 * reads the product's id.
 */
package com.zenvavex.goat.sell.selling.defects.activity.presenter;

import android.content.res.Resources;

import com.zenvavex.goat.R;
import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.base.libs.ProductDefectsKt;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsStateEvent;
import com.zenvavex.goat.sell.selling.defects.activity.events.DefectsSummaryEvent;
import com.zenvavex.goat.sell.selling.defects.activity.model.DefectsState;
import com.zenvavex.goat.sell.selling.defects.activity.transformer.DefectsTransformer;
import com.zenvavex.goat.sell.selling.defects.activity.view.DefectsView;
import com.nortevan.analytics.AnalyticsEventsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DefectsPresenterImpl implements DefectsPresenter {
    /**
     * Package-private so the members injector can assign it after construction; it is null until
     * then, and eventConsumer reads it.
     */
    Resources resources;

    private DefectsView view;
    private GoatProduct product;
    private ProductTemplate template;
    /**
     * Holds every subscription made in onStop so that onStart can release them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private DefectsTransformer transformer;

    public DefectsPresenterImpl(DefectsView view, DefectsTransformer transformer) {
        this.view = view;
        this.transformer = transformer;
    }

    @Override
    public void onStart() {
        // clear() disposes the held subscriptions but leaves the container usable for the next
        // onStop.
        disposables.clear();
    }

    @Override
    public void onStop() {
        disposables.add(bindCloseEvents());
        disposables.add(bindUpdateEvents());
        disposables.add(bindMissingItems());
        disposables.add(bindSaveEvents());
        disposables.add(bindDefectsChanged());
        disposables.add(bindNextClicks());
        disposables.add(bindHelpClicks());
        disposables.add(bindProductLoad());
    }

    private Disposable bindProductLoad() {
        // A product without an id only navigates on submit; a saved one sends its defects first
        if (product.getId() == 0) {
            return bindInitialLoad();
        } else {
            return bindNewProductLoad();
        }
    }

    /**
     * Submit events go straight to navigation, which uses the presenter's current product rather
     * than anything in the event.
     */
    private Disposable bindInitialLoad() {
        return view.submitClicks()
                .subscribe(defectsSummaryEvent -> {
                    navigateAfterTest(defectsSummaryEvent);
                });
    }

    private Disposable bindNewProductLoad() {
        // Logs analytics for each submit, then lets the transformer send the defects, so one tap
        // yields a loading state followed by a success or failure state.
        return view.submitClicks()
                .doOnNext(defectsSummaryEvent -> trackProductView(defectsSummaryEvent))
                .compose(transformer.getTransformer())
                .subscribe(defectsState -> {
                    renderState(defectsState);
                });
    }

    private Disposable bindCloseEvents() {
        return view.learnMoreClicks()
                .subscribe(aVoid -> {
                    onDefectsCleared(aVoid);
                });
    }

    private Disposable bindUpdateEvents() {
        return view.yellowingChanges()
                .subscribe(eventConsumer);
    }

    private Disposable bindMissingItems() {
        return view.missingInsolesChanges()
                .subscribe(eventConsumer);
    }

    private Disposable bindSaveEvents() {
                return view.scuffMarksChanges()
                        .subscribe(eventConsumer);
    }

    /**
     * Shared by six change streams. Each event supplies all five flags plus the notes text, and
     * the product field is replaced with what updatePhysicalDefects returns, so later events and
     * getProduct see the update.
     */
    private Consumer<DefectsStateEvent> eventConsumer = new Consumer<DefectsStateEvent>() {
        @Override
        public void accept(DefectsStateEvent state) {
            boolean onService = state.getSelected();
            boolean hasReceipt = state.getHasPhotos();
            boolean cleaned = state.getHasNotes();
            boolean hasTags = state.getCanEdit();
            boolean hasDustBag = state.getCanSubmit();
            String defectsNotes = state.getText();

            product = product.updatePhysicalDefects(
                    onService,
                    hasReceipt,
                    cleaned,
                    hasTags,
                    hasDustBag,
                    state.getText()
            );

            // Any set flag or non-empty note switches the button to the next label. For example,
            // all flags false with notes "" gives the no-defects label.
            if (onService || hasReceipt || cleaned || hasTags || hasDustBag || !defectsNotes.isEmpty()) {
                view.setSubmitText(resources.getString(R.string.defects_next));
            } else {
                view.setSubmitText(resources.getString(R.string.defects_no_defects));
            }
        }
    };

    private Disposable bindNextClicks() {
        return view.cutOrTearChanges()
                .subscribe(eventConsumer);
    }

    private Disposable bindHelpClicks() {
        return view.otherIssuesChanges()
                .subscribe(eventConsumer);
    }

    private Disposable bindDefectsChanged() {
        return view.bGradeChanges()
                .subscribe(eventConsumer);
    }

    @Override
    public void showDefectFlags() {
        // Calls a toggle only for flags that are set, so unset flags leave their controls
        // untouched; the other-issues text is written only when missing items is non-null.
        if (product.hasDiscoloration) view.toggleYellowing();
        if (product.hasMissingInsoles) view.toggleMissingInsoles();
        if (product.hasScuffs) view.toggleScuffMarks();
        if (product.hasDefects) view.toggleBGrade();
        if (product.hasTears) view.toggleCutOrTear();
        if (product.getMissingItems() != null) view.setOtherIssuesText(product.getMissingItems());
    }

    @Override
    public void setProduct(ProductTemplate template, GoatProduct product) {
        this.template = template;
        this.product = product;
    }

    @Override
    public GoatProduct getProduct() {
        return product;
    }


    /**
     * The loading state has failed set, so this disables every input and shows submit loading;
     * success and failure states re-enable them. A failure state has succeeded false, so its
     * message is shown in a dialog.
     */
    private void renderState(DefectsState defectsState) throws Exception {
        view.hideKeyboard();
        view.setYellowingEnabled(!defectsState.failed);
        view.setMissingInsolesEnabled(!defectsState.failed);
        view.setScuffMarksEnabled(!defectsState.failed);
        view.setBGradeEnabled(!defectsState.failed);
        view.setCutOrTearEnabled(!defectsState.failed);
        view.setOtherIssuesEnabled(!defectsState.failed);
        view.setSubmitProgressEnabled(!defectsState.failed);
        view.setSubmitLoading(defectsState.failed);

        if (!defectsState.failed) {
            if (defectsState.succeeded) {
                GoatProduct product = defectsState.product;
                // Routing by sale status: "pending_test_listing" opens price selection with 5,
                // "pending" returns the product and closes the screen, and any other status opens
                // price selection with 3.
                switch (product.getSaleStatus()) {
                    case "pending_test_listing":
                        view.openPriceSelection(5, product);
                        break;
                    case "pending":
                        view.setResultProduct(product);
                        view.close();
                        break;
                    default:
                        view.openPriceSelection(3, product);
                        break;
                }
            } else {
                view.showErrorDialog(defectsState.errorMessage);
            }
        }
    }

    /**
     * The learn-more event payload is ignored.
     */
    private void onDefectsCleared(Object result) throws Exception {
        view.openLearnMore();
    }

    private void navigateAfterTest(DefectsSummaryEvent result) throws Exception {
        // Mirrors renderState's routing for a product that is never sent, except that there is no
        // "pending" branch and the analytics event is logged only on the default path.
        if (product.getSaleStatus().equals("pending_test_listing")) {
            view.openPriceSelection(5, product);
        } else {
            MParticleAnalyticsKt.logAnalyticsEvent(
                    AnalyticsEventsKt.listingDefectsNextTap(
                            String.valueOf(product.getSize()),
                            ProductDefectsKt.toDefectLabels(product),
                            product.getProductTemplate().getSlug()
                    )
            );
            view.openPriceSelection(3, product);
        }
    }

    private void trackProductView(DefectsSummaryEvent state) throws Exception {
        // Reads size, defect labels and template slug from the presenter's product, which reflects
        // the latest change event, not the submit event.
        MParticleAnalyticsKt.logAnalyticsEvent(
            AnalyticsEventsKt.listingDefectsNextTap(
                    String.valueOf(product.getSize()),
                    ProductDefectsKt.toDefectLabels(product),
                    product.getProductTemplate().getSlug()
            )
        );
    }
}

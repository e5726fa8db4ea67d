/*
 * Presenter for the step where a seller picks a shoe size and a new or used condition. init stores
 * the mode, template and product and reads the user from prefs; updateView then fills the size
 * list and restores earlier choices. onStart subscribes to the view's size, condition, info and
 * next streams, and each handler replaces the shared product field with the product its update
 * method returns. Next either marks a product without an id as pending and opens the box condition
 * screen, or sends a saved product through the transformer and reacts to the view states it emits.
 * init must run before onStart or updateView.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.presenter;

import com.zenvavex.goat.base.libs.MParticleAnalyticsKt;
import com.zenvavex.goat.helpers.SizeHelper;
import com.zenvavex.goat.legacy.models.GoatProduct;
import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.events.ProductWrapperEvent;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.model.ShoeConditionViewState;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.transformer.ShoeConditionTransformer;
import com.zenvavex.goat.sell.selling.shoeCondition.activity.view.ShoeConditionView;
import com.zenvavex.goat.sharedprefs.AuthPrefs;
import com.zenvavex.goat.user.models.User;
import com.nortevan.analytics.AnalyticsEventsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class ShoeConditionPresenterImpl implements ShoeConditionPresenter {

  private ShoeConditionView view;
  private ShoeConditionTransformer transformer;
  /**
   * Holds the subscriptions made in onStart. clear in onStop disposes them while leaving the
   * container usable, so a later onStart can subscribe again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  private ProductTemplate productTemplate;
  private GoatProduct product;
  /**
   * Only the value 2 is tested, in savePending, where it selects the pending_test_listing status
   * instead of pending.
   */
  private int mode;
  private User user;
  /**
   * Filled by member injection after the constructor runs, so it is still null there; init is the
   * first method that reads it.
   */
  @Inject AuthPrefs prefs;

  public ShoeConditionPresenterImpl(ShoeConditionView view, ShoeConditionTransformer transformer) {
    this.view = view;
    this.transformer = transformer;
  }

  @Override
  public void onStop() {
    disposables.clear();
  }

  @Override
  public void onStart() {
    disposables.add(subscribeToSize());
    disposables.add(subscribeToNew());
    disposables.add(subscribeToUsed());
    disposables.add(subscribeToClose());
    // subscribeToProduct reads product, so init must have run before onStart or this call fails on
    // a null product.
    disposables.add(subscribeToProduct());
  }

  @Override
  public void init(int mode, ProductTemplate productTemplate, GoatProduct product) {
    this.mode = mode;
    this.productTemplate = productTemplate;
    this.product = product;
    this.user = prefs.getUser();

    // An empty product here lets updateView and the handlers call methods on product without null
    // checks.
    if (this.product == null) {
      this.product = new GoatProduct();
    }
  }

  @Override
  public void updateView() {
    List<Float> tSizes = new ArrayList<>();
    // The size list comes from the template passed to init, then the product's own template, then
    // SizeHelper.SIZES_US. Null entries are dropped, so a range of 7.0, null, 8.5 shows 7.0 and
    // 8.5.
    if (productTemplate != null && productTemplate.getSizeRange() != null) {
      for (Float size : productTemplate.getSizeRange()) {
        if (size != null) {
          tSizes.add(size);
        }
      }
      Float[] tempSizes = tSizes.toArray(new Float[tSizes.size()]);
      view.setSizes(tempSizes);
    } else if (product != null && product.getProductTemplate() != null
      && product.getProductTemplate().getSizeRange() != null) {
      for (Float size : product.getProductTemplate().getSizeRange()) {
        if (size != null) {
          tSizes.add(size);
        }
      }
      Float[] tempSizes = tSizes.toArray(new Float[tSizes.size()]);
      view.setSizes(tempSizes);
    } else {
      view.setSizes(SizeHelper.SIZES_US);
    }
    // A size already on the product wins. Otherwise a positive saved user size is written into
    // product and scrolled to; a size of 0 or null on both leaves the list unscrolled.
    if (product.getSize() > 0) {
      view.scrollToSize(product.getSize());
    } else if (user.getSize() != null && user.getSize() > 0) {
      product = product.updateSize(user.getSize());
      view.scrollToSize(user.getSize());
    }
    String shoeCondition = product.getShoeCondition();
    if (shoeCondition != null) {
      // Both new and new + issues highlight the new option, used highlights the used option, and
      // any other value highlights neither.
      switch (shoeCondition) {
        case "new":
        case "new + issues":
          view.showNewSelected();
          break;
        case "used":
          view.showUsedSelected();
          break;
      }
    }
    // Next appears only when both a condition and a positive size are present. This reads product
    // after any user size was applied above.
    if (shoeCondition != null && product.getSize() > 0) {
      view.showNextButton();
    }
  }

  private Disposable subscribeToSize() {
    return view.observeSizeSelections().subscribe(this::onSizeSelected);
  }

  private Disposable subscribeToNew() {
    return view.observeNewClicks().subscribe(this::onNewSelected);
  }

  private Disposable subscribeToUsed() {
    return view.observeUsedClicks().subscribe(this::onUsedSelected);
  }

  private Disposable subscribeToPending() {
    return view.observeNextClicks().subscribe(this::savePending);
  }

  private Disposable subscribeToClose() {
    return view.observeInfoClicks().subscribe(this::onCloseClicked);
  }

  // A product without an id is only marked pending; a saved one goes through the transformer.
  private Disposable subscribeToProduct() {
    // The branch is chosen each time onStart runs, from the id at that moment. A product that
    // gains an id later switches path only on the next onStart.
    if (product.getId() == 0) {
      return subscribeToPending();
    } else {
      return subscribeToSubmit();
    }
  }

  private void savePending(Object o) throws Exception {
    // For example, mode 2 gives pending_test_listing, while mode 0 or 1 gives pending.
    String saleStatus = (mode == 2) ? "pending_test_listing" : "pending";
    product = product.updateSaleStatus(saleStatus);
    // A template passed to init replaces the product's own template before the analytics call
    // reads its slug.
    if (productTemplate != null) {
      product = product.updateProductTemplate(productTemplate);
    }

    MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingSizeConditionNextTap(
            String.valueOf(product.getSize()),
            product.getShoeCondition(),
            product.getProductTemplate().getSlug()));

    view.showBoxConditionScreen(productTemplate, product);
  }

  private void onSizeSelected(Float size) throws Exception {
    product = product.updateSize(size);
    String shoeCondition = product.getShoeCondition();
    // Picking a size alone shows next only if a condition was chosen earlier, mirroring the
    // condition handlers, which require a non-zero size.
    if (shoeCondition != null) {
      view.showNextButton();
    }
  }

  private void onNewSelected(Object o) throws Exception {
    // Always writes plain new, so a stored new + issues value is replaced once the user taps new.
    product = product.updateShoeCondition("new");
    view.showNewSelected();
    view.showUsedUnselected();
    if (product.getSize() != 0) {
      view.showNextButton();
    }
  }

  private void onUsedSelected(Object o) throws Exception {
    product = product.updateShoeCondition("used");
    view.showUsedSelected();
    view.showNewUnselected();
    if (product.getSize() != 0) {
      view.showNextButton();
    }
  }

  private void onCloseClicked(Object o) throws Exception {
    view.openLearnMore();
  }

  private Disposable subscribeToSubmit() {
    // On each next click the tap is logged, the current product is wrapped as read at click time,
    // and the transformer turns these events into view states.
    return view.observeNextClicks()
        .doOnNext(this::trackSubmit)
        .map(this::toSubmitEvent)
        .compose(transformer.transform())
        .subscribe(this::onSubmitResult);
  }

  private void trackSubmit(Object o) throws Exception {
    MParticleAnalyticsKt.logAnalyticsEvent(AnalyticsEventsKt.listingSizeConditionNextTap(
            String.valueOf(product.getSize()),
            product.getShoeCondition(),
            product.getProductTemplate().getSlug()));
  }

  private ProductWrapperEvent toSubmitEvent(Object o) throws Exception {
    return new ProductWrapperEvent(product);
  }

  private void onSubmitResult(ShoeConditionViewState state) throws Exception {
    // Controls and progress are enabled only when not loading, and the loading indicator follows
    // the flag.
    view.setControlsEnabled(!state.loading);
    view.setLoading(state.loading);
    view.setProgressEnabled(!state.loading);
    if (!state.loading) {
      if (state.success) {
        // The result's product is passed on but not stored in the product field, so later edits on
        // this screen still use the earlier product.
        GoatProduct goatProduct = state.product;
        view.finishWithProduct(goatProduct);
        view.showBoxConditionScreen(productTemplate, goatProduct);
      } else {
        view.showErrorDialog(state.errorMessage);
      }
    }
  }
}

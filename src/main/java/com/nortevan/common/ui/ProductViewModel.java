/*
 * Epoxy model that carries one product, a dark-mode flag and an optional click listener, and
 * pushes them onto a ProductView when the list binds it. Setters call onMutation and return this
 * so calls chain. setProduct also marks bit 0 of assignedFlags, which addTo checks so that a model
 * added without a product fails at once. equals and hashCode compare the product and the flag, and
 * check the listener only for presence. The two-argument bind uses the same comparison to update
 * only the view properties that differ from the previous model.
 */
package com.nortevan.common.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate;

import java.util.BitSet;

public class ProductViewModel extends EpoxyModel<ProductView>
    implements GeneratedModel<ProductView>, ProductViewModelBuilder {
  /**
   * Bit 0 records that setProduct was called, and reset clears it. No other bit is set or read.
   */
  private final BitSet assignedFlags = new BitSet(3);

  private ExtendedProductTemplate product;

  /**
   * Starts false and reset restores false. It is changed only through darkModeEnabled.
   */
  private boolean darkMode = false;

  /**
   * equals, hashCode and the diffing bind compare this only as null versus non-null, so replacing
   * one listener with another does not count as a change.
   */
  private ProductClickListener productClickListener = null;

  @Override
  public void handlePostBind(ProductView view, int position) {
    // Fails if the model's state differs from what it was when the model was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after bind has applied every property, so the view can act on the complete set.
    view.onViewBound();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public ProductViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductViewModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProductViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductViewModel setProduct(ExtendedProductTemplate product) {
    // A null product is refused here, so a set bit 0 always means a real product was supplied.
    if (product == null) {
      throw new IllegalArgumentException("product cannot be null");
    }
    this.assignedFlags.set(0);
    // onMutation runs before the field is written, so if it throws for a model already added, the
    // old product stays in place.
    onMutation();
    this.product = product;
    return this;
  }

  @Override
  public ProductViewModel setProductClickListener(ProductClickListener productClickListener) {
    // There is no null check: null is allowed, and it is the value that reset and unbind restore.
    onMutation();
    this.productClickListener = productClickListener;
    return this;
  }

  @Override
  public ProductViewModel reset() {
    // Clears the required-product mark as well, so the model needs setProduct again before addTo
    // accepts it.
    this.assignedFlags.clear();
    product = null;
    darkMode = false;
    productClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductViewModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProductView view) {
    super.unbind(view);
    // Detaches the listener so a recycled view no longer calls back into this model's listener.
    view.setProductClickListener(null);
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);

    // The check runs after the model has been added; a model without setProduct still throws
    // IllegalStateException here.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProduct");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductViewModel)) return false;
    if (!super.equals(o)) return false;
    ProductViewModel that = (ProductViewModel) o;
    // Products compare with equals, and two nulls count as equal.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (darkMode != that.darkMode) {
      return false;
    }
    if ((productClickListener == null) != (that.productClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return ProductLayoutIds.productViewLayout;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole grid row; for example, with 3
    // spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four unused slots, each contributing zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // These terms cover the same fields as equals, and the listener again counts only as 1 or 0,
    // so equal models hash alike.
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (darkMode ? 1 : 0);
    result = 31 * result + (productClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductViewModel_{"
        + "product_ExtendedProductTemplate=" + product
        + ", darkModeEnabled_Boolean=" + darkMode
        + ", productClickListener_ProductClickListener=" + productClickListener
        + "}" + super.toString();
  }

  @Override
  public void bind(ProductView view) {
    // Used for a fresh view, or when the previous model is of another type. It applies every
    // property without comparing.
    super.bind(view);
    view.setProduct(product);
    view.setProductClickListener(productClickListener);
    view.setDarkModeEnabled(darkMode);
  }

  @Override
  public void bind(ProductView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is applied.
    if (!(previousModel instanceof ProductViewModel)) {
      bind(view);
      return;
    }
    ProductViewModel that = (ProductViewModel) previousModel;
    super.bind(view);
    // Each property is pushed only when it differs. For example, toggling dark mode with the same
    // product calls only setDarkModeEnabled.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      view.setProduct(product);
    }
    // When a non-null listener replaces another non-null one, the new listener is not sent to the
    // view, because only nullness is compared.
    if ((productClickListener == null) != (that.productClickListener == null)) {
      view.setProductClickListener(productClickListener);
    }
    boolean isDarkModeEnabled = darkMode;
    if (isDarkModeEnabled != that.darkMode) {
      view.setDarkModeEnabled(isDarkModeEnabled);
    }
  }

  @Override
  public ProductViewModel darkModeEnabled(boolean darkModeEnabled) {
    onMutation();
    this.darkMode = darkModeEnabled;
    return this;
  }
}

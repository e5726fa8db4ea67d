/*
 * Epoxy model for one recommended-product grid cell that adds three attributes to
 * ProductTemplateGridModel through ProductTemplateProductGridModelBuilder. recommendedProduct is
 * stored as the superclass product, index as its position, and listener as its listener. Each
 * setter calls onMutation first, and all three values feed equals and hashCode. Epoxy uses these
 * to diff cells and, through the hash captured in addTo, to verify in the bind hooks that nothing
 * changed after adding. toString prints the builder names rather than the superclass names.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model;

import android.view.ViewParent;

import com.zenvavex.goat.forsale.pdp.ui.display.ProductDisplayViewState;

public class ProductTemplateProductGridModel extends ProductTemplateGridModel
    implements com.airbnb.epoxy.GeneratedModel<ProductTemplateGridModel.ProductTemplateGridHolder>,
        ProductTemplateProductGridModelBuilder {

  /**
   * Returns a new holder for each view; the parent is not used.
   */
  @Override
  protected ProductTemplateGridHolder createNewHolder(ViewParent parent) {
    return new ProductTemplateGridHolder();
  }

  /**
   * Post-bind validation that the hash is unchanged since the model was added.
   */
  @Override
  public void handlePostBind(final ProductTemplateGridHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pre-bind validation that no setter ran after addTo.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eph, final ProductTemplateGridHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide and the following configuration overrides delegate and return this so chains keep this
   * type.
   */
  @Override
  public ProductTemplateProductGridModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The builder name index maps to the superclass position. Position is reset to 0 and compared by
   * value, so moving a product to another index changes equality.
   */
  @Override
  public ProductTemplateProductGridModel index(int index) {
    onMutation();
    super.setPosition(index);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() first, then stored through setListener; the listener takes part in equals and
   * hashCode.
   */
  @Override
  public ProductTemplateProductGridModel listener(
      ProductTemplateGridListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductTemplateGridHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProductTemplateGridHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Stored as the superclass product, so equality then depends on RecommendedProduct.equals.
   */
  @Override
  public ProductTemplateProductGridModel recommendedProduct(ProductDisplayViewState.RecommendedProduct recommendedProduct) {
    onMutation();
    super.setProduct(recommendedProduct);
    return this;
  }

  /**
   * Clears product and listener to null and position to 0, then calls super.reset().
   */
  @Override
  public ProductTemplateProductGridModel reset() {
    super.setProduct(null);
    super.setListener(null);
    super.setPosition(0);
    super.reset();
    return this;
  }

  @Override
  public ProductTemplateProductGridModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductTemplateProductGridModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductTemplateProductGridModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ProductTemplateGridHolder holder) {
    super.unbind(holder);
  }

  /**
   * Joins the controller, then registers the model for the hash checks in the bind hooks.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Product and listener are compared null-safely; the position comparison is returned directly as
   * the last check.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductTemplateProductGridModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductTemplateProductGridModel that = (ProductTemplateProductGridModel) o;
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return getPosition() == that.getPosition();
  }

  /**
   * With super hash h, a null product and listener, and index 2, the result is h*31^7 + 2,
   * wrapping on overflow. Position is the final term, so it is added without a further multiply.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // four fixed zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (getProduct() != null ? getProduct().hashCode() : 0);
    _result = 31 * _result + (getListener() != null ? getListener().hashCode() : 0);
    _result = 31 * _result + getPosition();
    return _result;
  }

  /**
   * Uses the builder names recommendedProduct and index for the superclass product and position
   * values.
   */
  @Override
  public String toString() {
    return "ProductTemplateProductGridModel_{recommendedProduct=" + getProduct()
        + ", listener=" + getListener()
        + ", index=" + getPosition()
        + "}" + super.toString();
  }
}

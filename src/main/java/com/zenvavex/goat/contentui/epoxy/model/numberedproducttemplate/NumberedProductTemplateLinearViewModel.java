/*
 * Holds the data for a numbered, linear list of product templates and applies it to a
 * NumberedProductTemplateLinearView. Both the product template map and the item visibility Flow
 * must be set before addTo, while the carousel index defaults to 0 and the listener may stay null.
 * addTo records the model's hash, and the checks before and after bind compare against it to
 * reject later changes. bind pushes the visibility flow, index, listener and map to the view in
 * that order, or only the changed ones when a previous model of this class is given. After bind,
 * handlePostBind calls startBinding on the view.
 */
package com.zenvavex.goat.contentui.epoxy.model.numberedproducttemplate;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

public class NumberedProductTemplateLinearViewModel
    extends EpoxyModel<NumberedProductTemplateLinearView> implements GeneratedModel<NumberedProductTemplateLinearView>, NumberedProductTemplateLinearModelBuilder {
  /**
   * Bit 0 marks that the map has been set and bit 2 marks that the flow has been set; addTo checks
   * only these two bits.
   */
  private final BitSet assignedFlags = new BitSet(4);
  /**
   * Required; the setter rejects null.
   */
  private Map<Integer, ProductTemplate2> productTemplateMap_Map;
  /**
   * Optional; defaults to 0, which reset restores.
   */
  private int carouselIndex_Int = 0;
  /**
   * Required; compared in equals and in the diff bind only by whether it is null.
   */
  private Flow<Integer> itemVisibilityFlow_Flow;
  /**
   * Optional listener; unbind sets the view's listener to null.
   */
  private ProductTemplateListener listener_NumberedCarouselClickListener = null;

  @Override
  public NumberedProductTemplateLinearViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel show() {
    super.show();
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public NumberedProductTemplateLinearViewModel productTemplateMap(
      Map<Integer, ProductTemplate2> productTemplateMap_Map) {
    // A null map is rejected before the flag is set, so it does not count as assigned.
    if (productTemplateMap_Map == null) {
      throw new IllegalArgumentException("productTemplateMap cannot be null");
    }
    assignedFlags.set(0);
    // This runs before the assignment, so a change rejected after the model was added does not
    // replace the map.
    this.onMutation();
    this.productTemplateMap_Map = productTemplateMap_Map;
    return this;
  }

  @Override
  public NumberedProductTemplateLinearViewModel carouselIndex(int carouselIndex) {
    // No flag is needed, because the index has a usable default of 0.
    this.onMutation();
    this.carouselIndex_Int = carouselIndex;
    return this;
  }

  public NumberedProductTemplateLinearViewModel itemVisibilityFlow(
      Flow<Integer> itemVisibilityFlow_Flow) {
    // A null flow is rejected before bit 2 is set.
    if (itemVisibilityFlow_Flow == null) {
      throw new IllegalArgumentException("itemVisibilityFlow cannot be null");
    }
    assignedFlags.set(2);
    this.onMutation();
    this.itemVisibilityFlow_Flow = itemVisibilityFlow_Flow;
    return this;
  }

  @SuppressWarnings("unchecked")
  public NumberedProductTemplateLinearViewModel listener(
      ProductTemplateListener listener) {
    // The listener is optional, so no flag is set and null is allowed.
    this.onMutation();
    this.listener_NumberedCarouselClickListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash that the checks before and after bind compare against.
    addWithDebugValidation(controller);
    // The flow is checked before the map, so when both are missing the exception names the
    // visibility flow.
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setItemVisibilityFlow");
    }
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProductTemplateMap");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NumberedProductTemplateLinearView view_, final int position) {
    // Any setter call after addTo changes the hash and fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(NumberedProductTemplateLinearView view_) {
    super.bind(view_);

    // The flow and the index reach the view before the listener and the map.
    view_.setItemVisibilityFlow(itemVisibilityFlow_Flow);
    view_.setCarouselIndex(carouselIndex_Int);
    view_.setListener(listener_NumberedCarouselClickListener);
    view_.setProductTemplateMap(productTemplateMap_Map);
  }

  @Override
  public void bind(final NumberedProductTemplateLinearView view_, final EpoxyModel previousModel_) {
    // A null previous model or one of another class gets a full bind.
    if (!(previousModel_ instanceof NumberedProductTemplateLinearViewModel)) {
      bind(view_);
      return;
    }
    NumberedProductTemplateLinearViewModel that = (NumberedProductTemplateLinearViewModel) previousModel_;
    super.bind(view_);

    // The flow is sent again only when it switches between null and non-null, so a different
    // non-null flow alone does not trigger setItemVisibilityFlow.
    if ((itemVisibilityFlow_Flow == null) != (that.itemVisibilityFlow_Flow == null)) {
      view_.setItemVisibilityFlow(itemVisibilityFlow_Flow);
    }
    // The index is compared by value; for example, a change from 1 to 2 sends 2 to the view.
    if (carouselIndex_Int != that.carouselIndex_Int) {
      view_.setCarouselIndex(carouselIndex_Int);
    }
    // Only a change in whether a listener is present sends it again.
    if ((listener_NumberedCarouselClickListener == null) != (that.listener_NumberedCarouselClickListener == null)) {
      view_.setListener(listener_NumberedCarouselClickListener);
    }
    // The map is sent again when exactly one side is null or Map.equals reports a difference; a
    // map with the same entries skips the call.
    if ((productTemplateMap_Map == null) != (that.productTemplateMap_Map == null)
        || (productTemplateMap_Map != null && !productTemplateMap_Map.equals(that.productTemplateMap_Map))) {
      view_.setProductTemplateMap(productTemplateMap_Map);
    }
  }

  @Override
  public void handlePostBind(NumberedProductTemplateLinearView view_, int position) {
    // A change made during bind is caught before startBinding runs on the view.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view_.startBinding();
  }

  @Override
  public void unbind(NumberedProductTemplateLinearView view_) {
    super.unbind(view_);

    // Removes the listener so the recycled view does not hold it.
    view_.setListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NumberedProductTemplateLinearView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NumberedProductTemplateLinearView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Fills every span of the row; with 2 spans it returns 2.
    return spanCount;
  }

  @Override
  public NumberedProductTemplateLinearViewModel reset() {
    // After this, addTo fails until both the map and the flow are set again, and the index is back
    // to 0.
    assignedFlags.clear();
    productTemplateMap_Map = null;
    carouselIndex_Int = 0;
    itemVisibilityFlow_Flow = null;
    listener_NumberedCarouselClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.numberedProductTemplateLinearView;
  }

  public NumberedProductTemplateLinearViewModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NumberedProductTemplateLinearViewModel)) return false;
    // The base model's fields, such as the id, must match first.
    if (!super.equals(o)) return false;
    NumberedProductTemplateLinearViewModel that = (NumberedProductTemplateLinearViewModel) o;
    if ((productTemplateMap_Map == null) != (that.productTemplateMap_Map == null)) {
      return false;
    }
    if (productTemplateMap_Map != null ? !productTemplateMap_Map.equals(that.productTemplateMap_Map) : that.productTemplateMap_Map != null) {
      return false;
    }

    if (carouselIndex_Int != that.carouselIndex_Int) {
      return false;
    }
    // The flow and the listener are compared only by presence, the same way hashCode treats them.
    if ((itemVisibilityFlow_Flow == null) != (that.itemVisibilityFlow_Flow == null)) {
      return false;
    }
    if ((listener_NumberedCarouselClickListener == null) != (that.listener_NumberedCarouselClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots precede the property hashes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (productTemplateMap_Map != null ? productTemplateMap_Map.hashCode() : 0);
    // The index is added directly and then multiplied by 31 twice more, so indexes 2 and 3 with
    // everything else equal give hashes 961 apart.
    result = 31 * result + carouselIndex_Int;
    result = 31 * result + (itemVisibilityFlow_Flow != null ? 1 : 0);
    // The flow and the listener each add 1 when set and 0 when null, so their identities do not
    // affect the hash.
    result = 31 * result + (listener_NumberedCarouselClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's fields are appended after the four properties.
    return "NumberedProductTemplateLinearViewModel_{"
        + "productTemplateMap_Map=" + productTemplateMap_Map
        + ", carouselIndex_Int=" + carouselIndex_Int
        + ", itemVisibilityFlow_Flow=" + itemVisibilityFlow_Flow
        + ", listener_NumberedCarouselClickListener=" + listener_NumberedCarouselClickListener
        + "}" + super.toString();
  }
}

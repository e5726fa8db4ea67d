/*
 * Describes one full-width size filter row in an Epoxy list and pushes its state onto a
 * NoSizeConversionFilterItemView. Callers chain builder setters, which record each required
 * property in a bit set and call onMutation. addTo refuses the model unless product type, gender,
 * selection set and size data were all set. Binding sets every property on the view, or only the
 * changed ones when a previous model is given, and handlePostBind then asks the view to refresh.
 * equals and hashCode drive Epoxy's diffing, and they compare the click listener only by whether
 * it is null.
 */
package com.nortevan.search.filters.size.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.enums.api.Gender;
import com.zenvavex.goat.enums.api.ProductType;
import com.nortevan.search.SizeData;
import com.nortevan.search.filters.size.SizeFilterLayouts;

import java.util.BitSet;
import java.util.Set;

/**
 * Epoxy model for a size filter item without size conversions.
 */
public class NoSizeConversionFilterItemViewModel extends EpoxyModel<NoSizeConversionFilterItemView>
    implements GeneratedModel<NoSizeConversionFilterItemView>,
    NoSizeConversionFilterItemViewModelBuilder {
  /**
   * Bits 0 to 3 record that productType, sizeData, selectedGender and sizeSelectionSet were set;
   * addTo checks these bits and reset clears them. The listener has no bit because it is optional.
   */
  private final BitSet assignedFlags = new BitSet(5);

  private ProductType productType;

  private SizeData sizeData;

  private Gender selectedGender;

  private Set<String> sizeSelectionSet;

  /**
   * Optional. Null means no click handling, and null is also pushed to the view on unbind.
   */
  private SizeFilterListener sizeClickListener = null;

  @Override
  protected int getDefaultLayout() {
    return SizeFilterLayouts.noSizeConversionFilterItem;
  }

  /**
   * Runs before binding. validateStateHasNotChangedSinceAdded throws if a setter changed the model
   * after it was added, since the diff has already used its earlier state.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NoSizeConversionFilterItemView dataBindingModel,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each required setter rejects null with IllegalArgumentException before touching any state. It
   * then marks its bit and calls onMutation before assigning, which lets Epoxy reject changes to a
   * model already added to a controller.
   */
  @Override
  public NoSizeConversionFilterItemViewModel productType(ProductType productType) {
    if (productType == null) {
      throw new IllegalArgumentException("productType cannot be null");
    }
    this.assignedFlags.set(0);
    onMutation();
    this.productType = productType;
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel sizeData(SizeData sizeData) {
    if (sizeData == null) {
      throw new IllegalArgumentException("sizeData cannot be null");
    }
    this.assignedFlags.set(1);
    onMutation();
    this.sizeData = sizeData;
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel selectedGender(Gender selectedGender) {
    if (selectedGender == null) {
      throw new IllegalArgumentException("selectedGender cannot be null");
    }
    this.assignedFlags.set(2);
    onMutation();
    this.selectedGender = selectedGender;
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel sizeSelectionSet(
      Set<String> sizeSelectionSet) {
    if (sizeSelectionSet == null) {
      throw new IllegalArgumentException("sizeSelectionSet cannot be null");
    }
    this.assignedFlags.set(3);
    onMutation();
    this.sizeSelectionSet = sizeSelectionSet;
    return this;
  }

  /**
   * Unlike the other setters, this one accepts null and sets no flag, so addTo never requires the
   * listener.
   */
  @Override
  public NoSizeConversionFilterItemViewModel sizeClickListener(SizeFilterListener sizeClickListener) {
    onMutation();
    this.sizeClickListener = sizeClickListener;
    return this;
  }

  /**
   * Validation runs after super.addTo and addWithDebugValidation, checking flags in the order
   * product type, gender, selection set, size data. For example, a model with only sizeData set
   * fails on product type first.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!this.assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProductType");
    }
    if (!this.assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setSelectedGender");
    }
    if (!this.assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setSizeSelectionSet");
    }
    if (!this.assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setSizeData");
    }
  }

  /**
   * Properties compare with equals, and two nulls count as equal. The listener counts only by
   * presence, so replacing one non-null listener with another leaves the models equal and the diff
   * sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoSizeConversionFilterItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoSizeConversionFilterItemViewModel that = (NoSizeConversionFilterItemViewModel) o;
    if (productType != null ? !productType.equals(that.productType) : that.productType != null) {
      return false;
    }
    if (sizeData != null ? !sizeData.equals(that.sizeData) : that.sizeData != null) {
      return false;
    }
    if (selectedGender != null ? !selectedGender.equals(that.selectedGender) : that.selectedGender != null) {
      return false;
    }
    if (sizeSelectionSet != null ? !sizeSelectionSet.equals(that.sizeSelectionSet) : that.sizeSelectionSet != null) {
      return false;
    }
    if ((sizeClickListener == null) != (that.sizeClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals: the listener contributes 1 or 0 by presence, so two models with
   * different non-null listeners hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant zero terms precede the property terms.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (productType != null ? productType.hashCode() : 0);
    result = 31 * result + (sizeData != null ? sizeData.hashCode() : 0);
    result = 31 * result + (selectedGender != null ? selectedGender.hashCode() : 0);
    result = 31 * result + (sizeSelectionSet != null ? sizeSelectionSet.hashCode() : 0);
    result = 31 * result + (sizeClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoSizeConversionFilterItemViewModel_{"
        + "productType_ProductType=" + productType
        + ", sizeData_SizeData=" + sizeData
        + ", selectedGender_Gender=" + selectedGender
        + ", sizeSelectionSet_Set=" + sizeSelectionSet
        + ", sizeClickListener_SizeFilterClickListener=" + sizeClickListener
        + "}"
        + super.toString();
  }

  /**
   * The full bind sets every property, with sizeData set last, after gender, selection set and
   * listener.
   */
  @Override
  public void bind(NoSizeConversionFilterItemView view) {
    super.bind(view);
    view.setProductType(productType);
    view.setSelectedGender(selectedGender);
    view.setSizeSelectionSet(sizeSelectionSet);
    view.setSizeClickListener(sizeClickListener);
    view.setSizeData(sizeData);
  }

  /**
   * Partial bind, used when a view is rebound. A previous model of another class falls back to the
   * full bind; otherwise only the properties that differ are set. For example, with equal sizeData
   * but a new selection set, only setSizeSelectionSet runs. A different non-null listener is not
   * pushed, because only nullness is compared.
   */
  @Override
  public void bind(NoSizeConversionFilterItemView view, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof NoSizeConversionFilterItemViewModel)) {
      bind(view);
      return;
    }
    NoSizeConversionFilterItemViewModel that = (NoSizeConversionFilterItemViewModel) previouslyBoundModel;
    super.bind(view);
    if (productType != null ? !productType.equals(that.productType) : that.productType != null) {
      view.setProductType(productType);
    }
    if (selectedGender != null ? !selectedGender.equals(that.selectedGender) : that.selectedGender != null) {
      view.setSelectedGender(selectedGender);
    }
    if (sizeSelectionSet != null ? !sizeSelectionSet.equals(that.sizeSelectionSet) : that.sizeSelectionSet != null) {
      view.setSizeSelectionSet(sizeSelectionSet);
    }
    if ((sizeClickListener == null) != (that.sizeClickListener == null)) {
      view.setSizeClickListener(sizeClickListener);
    }
    if (sizeData != null ? !sizeData.equals(that.sizeData) : that.sizeData != null) {
      view.setSizeData(sizeData);
    }
  }

  /**
   * These overrides, like layout, show, hide and spanSizeOverride below, delegate to EpoxyModel
   * and return this so the chain keeps this class's type.
   */
  @Override
  public NoSizeConversionFilterItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoSizeConversionFilterItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoSizeConversionFilterItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoSizeConversionFilterItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Returns true so that Epoxy saves and restores this view's state across recycling.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public NoSizeConversionFilterItemViewModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears all flags and fields, so after a reset every required setter must be called again
   * before addTo succeeds.
   */
  @Override
  public NoSizeConversionFilterItemViewModel reset() {
    this.assignedFlags.clear();
    productType = null;
    sizeData = null;
    selectedGender = null;
    sizeSelectionSet = null;
    sizeClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Drops the listener from the view so that a recycled view does not keep this row's handler.
   */
  @Override
  public void unbind(NoSizeConversionFilterItemView view) {
    super.unbind(view);
    view.setSizeClickListener(null);
  }

  /**
   * Always returns the full span count, so the row takes a whole line in a grid; with 4 spans, it
   * occupies all 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Once every setter has run, this rechecks that the model did not change during bind. It then
   * calls updateDisplay once, with all the properties in place.
   */
  @Override
  public void handlePostBind(NoSizeConversionFilterItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.updateDisplay();
  }
}

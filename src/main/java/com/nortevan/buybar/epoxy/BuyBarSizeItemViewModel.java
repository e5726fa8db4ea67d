/*
 * Holds the eight properties of one size row and pushes them onto a BuyBarSizeItemView when Epoxy
 * binds it. Setters record each change through onMutation, and the three object-valued properties
 * sizeItem, sizePrice and sizePresentation must be set before addTo, which checks a bit per field.
 * On rebinding, the two-argument bind compares with the previous model and calls only the view
 * setters whose values differ, the listener only when its nullness changes. equals and hashCode
 * cover the same fields, with the click listener counted only by whether it is null.
 */
package com.nortevan.buybar.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.buybar.BuyBarLayoutIds;
import com.nortevan.buybar.models.domain.SizeItem;

import java.util.BitSet;

/**
 * Epoxy model that binds a {@link BuyBarSizeItemView}.
 */
public class BuyBarSizeItemViewModel
    extends EpoxyModel<BuyBarSizeItemView>
    implements GeneratedModel<BuyBarSizeItemView>, BuyBarSizeItemModelBuilder {
  /**
   * Sized for eight properties, but only bit 0 (sizeItem), bit 1 (sizePrice) and bit 5
   * (sizePresentation) are ever set or read.
   */
  private final BitSet requiredFields = new BitSet(8);
  private SizeItem sizeItem;
  private String sizePrice;
  private boolean buyBarExpanded = false;
  private boolean selectedSize = false;
  private boolean underRetailPrice = false;
  private String sizePresentation;
  private int sizeIndex = 0;
  /**
   * Defaults to null, which reset also restores.
   */
  private SizesClickListener sizesClickListener = null;

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final BuyBarSizeItemView view_epoxyGeneratedModel, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BuyBarSizeItemView view_epoxyGeneratedModel,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after every setter in bind has been applied, so afterPropsSet sees the view's complete
    // state.
    view_epoxyGeneratedModel.afterPropsSet();
  }

  @Override
  public void unbind(BuyBarSizeItemView view_epoxyGeneratedModel) {
    super.unbind(view_epoxyGeneratedModel);
    // The listener is cleared so a recycled view holds none from this model until a later bind
    // sets one again.
    view_epoxyGeneratedModel.setSizesClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BuyBarSizeItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BuyBarSizeItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BuyBarSizeItemViewModel sizeItem(SizeItem sizeItem) {
    // The null check runs before the bit is set, so a rejected call leaves the field counted as
    // missing.
    if (sizeItem == null) {
      throw new IllegalArgumentException("sizeItem cannot be null");
    }
    requiredFields.set(0);
    // onMutation runs before the assignment, so if it throws, the model keeps its previous value.
    onMutation();
    this.sizeItem = sizeItem;
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel sizePrice(String sizePrice) {
    if (sizePrice == null) {
      throw new IllegalArgumentException("sizePrice cannot be null");
    }
    requiredFields.set(1);
    onMutation();
    this.sizePrice = sizePrice;
    return this;
  }

  /**
   * Default: {@code false}
   */
  @Override
  public BuyBarSizeItemViewModel buyBarExpanded(boolean buyBarExpanded) {
    // Optional: it touches no bit in requiredFields, so leaving it unset keeps the false default
    // and addTo does not complain.
    onMutation();
    this.buyBarExpanded = buyBarExpanded;
    return this;
  }

  /**
   * Default: {@code false}
   */
  @Override
  public BuyBarSizeItemViewModel selectedSize(boolean selectedSize) {
    onMutation();
    this.selectedSize = selectedSize;
    return this;
  }

  /**
   * Default: {@code false}
   */
  @Override
  public BuyBarSizeItemViewModel underRetailPrice(boolean underRetailPrice) {
    onMutation();
    this.underRetailPrice = underRetailPrice;
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel sizePresentation(String sizePresentation) {
    if (sizePresentation == null) {
      throw new IllegalArgumentException("sizePresentation cannot be null");
    }
    requiredFields.set(5);
    onMutation();
    this.sizePresentation = sizePresentation;
    return this;
  }

  /**
   * Default: {@code 0}
   */
  @Override
  public BuyBarSizeItemViewModel sizeIndex(int sizeIndex) {
    // Any int is accepted, including negatives, and is passed to the view as is.
    onMutation();
    this.sizeIndex = sizeIndex;
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel sizesClickListener(
      SizesClickListener sizesClickListener) {
    // Null is accepted here and is the default, unlike the three required setters.
    onMutation();
    this.sizesClickListener = sizesClickListener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Validation runs after the model is added, checking sizePresentation, then sizePrice, then
    // sizeItem; with only sizeItem set, the exception names setSizePresentation.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(5)) {
      throw new IllegalStateException("A value is required for setSizePresentation");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setSizePrice");
    }
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setSizeItem");
    }
  }

  @Override
  protected int getDefaultLayout() {
    return BuyBarLayoutIds.buyBarSizeItem;
  }

  @Override
  public BuyBarSizeItemViewModel reset() {
    // Clearing the bits means every required setter must be called again before the next addTo.
    requiredFields.clear();
    sizeItem = null;
    sizePrice = null;
    buyBarExpanded = false;
    selectedSize = false;
    underRetailPrice = false;
    sizePresentation = null;
    sizeIndex = 0;
    sizesClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always the full span, so in a 3-column grid each row gets 3 of 3 spans and holds one size.
    return totalSpanCount;
  }

  @Override
  public void bind(BuyBarSizeItemView view_epoxyGeneratedModel) {
    super.bind(view_epoxyGeneratedModel);
    // Full bind pushes all eight properties to the view, with no comparison.
    view_epoxyGeneratedModel.setSelectedSize(selectedSize);
    view_epoxyGeneratedModel.setSizesClickListener(sizesClickListener);
    view_epoxyGeneratedModel.setSizePresentation(sizePresentation);
    view_epoxyGeneratedModel.setSizeIndex(sizeIndex);
    view_epoxyGeneratedModel.setUnderRetailPrice(underRetailPrice);
    view_epoxyGeneratedModel.setSizePrice(sizePrice);
    view_epoxyGeneratedModel.setSizeItem(sizeItem);
    view_epoxyGeneratedModel.setBuyBarExpanded(buyBarExpanded);
  }

  @Override
  public void bind(BuyBarSizeItemView view_epoxyGeneratedModel, EpoxyModel<?> previousModel) {
    // A previous model of another class gives no values to compare, so everything is bound.
    if (!(previousModel instanceof BuyBarSizeItemViewModel)) {
      bind(view_epoxyGeneratedModel);
      return;
    }
    BuyBarSizeItemViewModel that = (BuyBarSizeItemViewModel) previousModel;
    super.bind(view_epoxyGeneratedModel);
    if (selectedSize != that.selectedSize) {
      view_epoxyGeneratedModel.setSelectedSize(selectedSize);
    }
    // The listener is compared only by whether it is null, so replacing one non-null listener with
    // another leaves the view's listener unchanged.
    if ((sizesClickListener == null) != (that.sizesClickListener == null)) {
      view_epoxyGeneratedModel.setSizesClickListener(sizesClickListener);
    }
    // Null-safe string comparison: the setter is called if exactly one side is null or the
    // contents differ.
    if ((sizePresentation != null) ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) {
      view_epoxyGeneratedModel.setSizePresentation(sizePresentation);
    }
    if (sizeIndex != that.sizeIndex) {
      view_epoxyGeneratedModel.setSizeIndex(sizeIndex);
    }
    if (underRetailPrice != that.underRetailPrice) {
      view_epoxyGeneratedModel.setUnderRetailPrice(underRetailPrice);
    }
    if ((sizePrice != null) ? !sizePrice.equals(that.sizePrice) : that.sizePrice != null) {
      view_epoxyGeneratedModel.setSizePrice(sizePrice);
    }
    // sizeItem is compared with its own equals, so a difference that SizeItem.equals ignores is
    // not pushed to the view.
    if ((sizeItem != null) ? !sizeItem.equals(that.sizeItem) : that.sizeItem != null) {
      view_epoxyGeneratedModel.setSizeItem(sizeItem);
    }
    if (buyBarExpanded != that.buyBarExpanded) {
      view_epoxyGeneratedModel.setBuyBarExpanded(buyBarExpanded);
    }
  }

  @Override
  public BuyBarSizeItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuyBarSizeItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BuyBarSizeItemViewModel)) {
      return false;
    }
    // Base fields checked by super.equals must match before any property here is compared.
    if (!super.equals(o)) {
      return false;
    }
    BuyBarSizeItemViewModel that = (BuyBarSizeItemViewModel) o;
    if ((sizeItem != null) ? !sizeItem.equals(that.sizeItem) : that.sizeItem != null) {
      return false;
    }
    if ((sizePrice != null) ? !sizePrice.equals(that.sizePrice) : that.sizePrice != null) {
      return false;
    }
    if (buyBarExpanded != that.buyBarExpanded) {
      return false;
    }
    if (selectedSize != that.selectedSize) {
      return false;
    }
    if (underRetailPrice != that.underRetailPrice) {
      return false;
    }
    if ((sizePresentation != null) ? !sizePresentation.equals(that.sizePresentation) : that.sizePresentation != null) {
      return false;
    }
    if (sizeIndex != that.sizeIndex) {
      return false;
    }
    // Matches the diff in bind and the hashCode term: any two non-null listeners count as equal.
    if ((sizesClickListener == null) != (that.sizesClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each term folds in as result times 31 plus the field's hash; for example, a true
    // buyBarExpanded adds 1 at its step and false adds 0.
    result = 31 * result + (sizeItem != null ? sizeItem.hashCode() : 0);
    result = 31 * result + (sizePrice != null ? sizePrice.hashCode() : 0);
    result = 31 * result + (buyBarExpanded ? 1 : 0);
    result = 31 * result + (selectedSize ? 1 : 0);
    result = 31 * result + (underRetailPrice ? 1 : 0);
    result = 31 * result + (sizePresentation != null ? sizePresentation.hashCode() : 0);
    // sizeIndex is added as its raw value, and any overflow from the repeated multiply simply
    // wraps.
    result = 31 * result + sizeIndex;
    // A non-null listener contributes 1 whatever its identity, consistent with equals.
    result = 31 * result + (sizesClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property, then appends the base model's own string.
    return "BuyBarSizeItemViewModel_{"
        + "sizeItem_SizeItem=" + sizeItem
        + ", sizePrice_String=" + sizePrice
        + ", buyBarExpanded_Boolean=" + buyBarExpanded
        + ", selectedSize_Boolean=" + selectedSize
        + ", underRetailPrice_Boolean=" + underRetailPrice
        + ", sizePresentation_String=" + sizePresentation
        + ", sizeIndex_Int=" + sizeIndex
        + ", sizesClickListener_BuyBarSizesEpoxyListener=" + sizesClickListener
        + "}"
        + super.toString();
  }
}

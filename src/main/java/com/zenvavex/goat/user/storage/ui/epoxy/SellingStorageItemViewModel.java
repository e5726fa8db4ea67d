/*
 * Describes one selling storage row in an Epoxy list. A controller sets a required OwnProduct and
 * an optional StorageClickListener through the chained setters, then adds the model with addTo.
 * bind copies both into a SellingStorageItemView, and handlePostBind then calls bindProduct so the
 * view renders them. unbind detaches the listener and calls clearProduct for reuse. equals and
 * hashCode treat the product by value and the listener only by nullness; Epoxy uses them for
 * diffing and to catch changes made after a model is added.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.owns.models.domain.OwnProduct;

import java.util.BitSet;

public class SellingStorageItemViewModel extends EpoxyModel<com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView> implements GeneratedModel<com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView>, com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemViewBuilder {
  /**
   * Bit 0 marks ownedProduct as given. addTo checks it, and reset clears it.
   */
  private final BitSet requiredFieldsSet = new BitSet(2);
  private OwnProduct ownedProduct;
  /**
   * Optional listener, null unless storageClickListener is called.
   */
  private StorageClickListener storageClickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder boundItemHolder, com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView view, int position) {
    // Detects any setter called between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView view,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Follows the setters, so bindProduct sees the product and listener as they stand, even when
    // the diffing bind pushed only one of them.
    view.bindProduct();
  }

  @Override
  public SellingStorageItemViewModel ownedProduct(OwnProduct ownedProduct) {
    // Null is refused, so only a fresh or reset model lacks a product.
    if (ownedProduct == null) {
      throw new IllegalArgumentException("ownedProduct cannot be null");
    }
    this.requiredFieldsSet.set(0);
    // Notifies Epoxy of the change so that edits to an already-added model can be flagged.
    onMutation();
    this.ownedProduct = ownedProduct;
    return this;
  }

  @Override
  public SellingStorageItemViewModel storageClickListener(StorageClickListener storageClickListener) {
    onMutation();
    this.storageClickListener = storageClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated unless layout() selects another.
    return com.zenvavex.goat.user.storage.ui.ItemLayoutIds.footerLayout;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the model has been passed to the controller; a missing ownedProduct throws
    // IllegalStateException.
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setOwnedProduct");
    }
  }

  @Override
  public void bind(com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView view) {
    super.bind(view);
    view.setOwnedProduct(ownedProduct);
    view.setStorageClickListener(storageClickListener);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView view, EpoxyModel previousModel) {
    // Without a previous model of this class, every property is pushed.
    if (!(previousModel instanceof SellingStorageItemViewModel)) {
      bind(view);
      return;
    }
    SellingStorageItemViewModel that = (SellingStorageItemViewModel) previousModel;
    super.bind(view);
    // An equal product is not re-sent, yet bindProduct still runs in handlePostBind.
    if ((ownedProduct != null ? !ownedProduct.equals(that.ownedProduct) : that.ownedProduct != null)) {
      view.setOwnedProduct(ownedProduct);
    }
    // Swapping one non-null listener for another is not pushed; only a change to or from null is.
    if ((storageClickListener == null) != (that.storageClickListener == null)) {
      view.setStorageClickListener(storageClickListener);
    }
  }

  @Override
  public void unbind(com.zenvavex.goat.user.storage.ui.epoxy.SellingStorageItemView view) {
    super.unbind(view);
    // The view loses the listener and product, so a recycled row shows nothing of this model.
    view.setStorageClickListener(null);
    view.clearProduct();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SellingStorageItemViewModel)) {
      return false;
    }
    // Base Epoxy state must match before the properties are compared.
    if (!super.equals(o)) {
      return false;
    }
    SellingStorageItemViewModel that = (SellingStorageItemViewModel) o;
    if ((ownedProduct != null ? !ownedProduct.equals(that.ownedProduct) : that.ownedProduct != null)) {
      return false;
    }
    if ((storageClickListener == null) != (that.storageClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four unused attribute slots, each contributing zero.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ownedProduct != null ? ownedProduct.hashCode() : 0);
    // Any listener counts as 1 and none as 0, in line with equals.
    result = 31 * result + (storageClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public SellingStorageItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SellingStorageItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public SellingStorageItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id, show, hide, layout and spanSizeOverride override calls the superclass and returns
   * this as SellingStorageItemViewModel to keep chains typed.
   */
  @Override
  public SellingStorageItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SellingStorageItemViewModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SellingStorageItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SellingStorageItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SellingStorageItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SellingStorageItemViewModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SellingStorageItemViewModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SellingStorageItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SellingStorageItemViewModel reset() {
    ownedProduct = null;
    storageClickListener = null;
    // addTo now throws until ownedProduct is set again.
    this.requiredFieldsSet.clear();
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull SellingStorageItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, @NonNull SellingStorageItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: totalSpanCount 2 yields 2.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Shows both properties, then the superclass text.
    return "SellingStorageItemViewModel_{"
        + "ownedProduct_OwnProduct=" + ownedProduct
        + ", storageClickListener_StorageEpoxyListener=" + storageClickListener
        + "}"
        + super.toString();
  }
}

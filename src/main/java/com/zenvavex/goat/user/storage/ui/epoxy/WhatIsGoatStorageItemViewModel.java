/*
 * Epoxy model for WhatIsGoatStorageItemView that has no attributes of its own. Every builder-style
 * method delegates to EpoxyModel and returns this, typed as the subclass. Binding defers to the
 * base class, and equality and hashing rest on base-class state alone. addTo records the model's
 * state, and handlePreBind and handlePostBind check against that record. The item spans the whole
 * grid row and uses ItemLayoutIds.emptyLayout unless layout() sets another.
 */
package com.zenvavex.goat.user.storage.ui.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.zenvavex.goat.user.storage.ui.ItemLayoutIds;

public class WhatIsGoatStorageItemViewModel extends EpoxyModel<WhatIsGoatStorageItemView>
    implements GeneratedModel<WhatIsGoatStorageItemView>, StorageItemModelBuilder {

  @Override
  public void handlePreBind(EpoxyViewHolder holder, WhatIsGoatStorageItemView whatIsGoatStorageItemView, int position) {
    // Compares the model's current hash code with the one captured at add time and throws with
    // this message if they differ, so a change made after the controller took the model is caught
    // before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  /**
   * Returning this with the concrete type keeps chained builder calls typed; the id, layout,
   * reset, show and spanSizeOverride overrides below follow the same pattern.
   */
  @Override
  public WhatIsGoatStorageItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(@Nullable CharSequence key, @NonNull CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Layout used when layout() is never called.
   */
  @Override
  protected int getDefaultLayout() {
    return ItemLayoutIds.emptyLayout;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, WhatIsGoatStorageItemView whatIsGoatStorageItemView) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, whatIsGoatStorageItemView);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WhatIsGoatStorageItemView whatIsGoatStorageItemView) {
    super.onVisibilityStateChanged(visibilityState, whatIsGoatStorageItemView);
  }

  @Override
  public WhatIsGoatStorageItemViewModel reset() {
    super.reset();
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WhatIsGoatStorageItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns spanCount for every position, so in a 3-column grid the item takes all 3 columns and
   * sits alone on its row.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public void unbind(WhatIsGoatStorageItemView whatIsGoatStorageItemView) {
    super.unbind(whatIsGoatStorageItemView);
  }


  /**
   * super.addTo puts the model in the controller; addWithDebugValidation then records the state
   * that the pre- and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WhatIsGoatStorageItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WhatIsGoatStorageItemViewModel that = (WhatIsGoatStorageItemViewModel) o;
    return true;
  }

  /**
   * Starts from the base hash h and multiplies by 31 four times, giving h times 923521 with int
   * overflow wrapping; because that factor is odd, the result changes exactly when h does, which
   * keeps it consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "WhatIsGoatStorageItemViewModel_{}" + super.toString();
  }

  @Override
  public void bind(WhatIsGoatStorageItemView whatIsGoatStorageItemView) {
    super.bind(whatIsGoatStorageItemView);
  }

  /**
   * With a previous model of another type this falls back to a full bind; with one of this type
   * there is nothing to diff, so both paths end in the base bind.
   */
  @Override
  public void bind(WhatIsGoatStorageItemView whatIsGoatStorageItemView, EpoxyModel previousModel) {
    if (!(previousModel instanceof WhatIsGoatStorageItemViewModel)) {
      bind(whatIsGoatStorageItemView);
      return;
    }
    WhatIsGoatStorageItemViewModel that = (WhatIsGoatStorageItemViewModel) previousModel;
    super.bind(whatIsGoatStorageItemView);
  }

  /**
   * Rechecks after binding, so changes made to the model during bind throw with this message.
   */
  @Override
  public void handlePostBind(final WhatIsGoatStorageItemView whatIsGoatStorageItemView, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}

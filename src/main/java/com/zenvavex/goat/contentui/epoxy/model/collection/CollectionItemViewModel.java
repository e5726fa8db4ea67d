/*
 * Holds one collection item and applies it to a CollectionItemView inside an Epoxy list. Callers
 * set the item through setCollection, which is required, and may set a listener. addTo then
 * verifies the item and records the model's hash, and the checks before and after bind use that
 * hash to catch later changes. When binding against a previous model of this class, only the
 * properties that differ reach the view. After binding, handlePostBind calls onViewBound. The
 * listener takes part in equality and hashing only by whether it is null.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.CollectionItem;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class CollectionItemViewModel
    extends EpoxyModel<CollectionItemView> implements GeneratedModel<CollectionItemView>, CollectionItemModelBuilder {
  /**
   * Bit 0 marks that setCollection has been called, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * Required before addTo, and never null once set, because the setter rejects null.
   */
  private CollectionItem collection_CollectionItem;
  /**
   * Optional; unbind sets the view's listener to null.
   */
  private CollectionItemListener listener_CollectionCarouselClickListener = null;

  @Override
  public CollectionItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CollectionItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionItemViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollectionItemViewModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CollectionItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionItemViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CollectionItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CollectionItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  public CollectionItemViewModel setCollection(CollectionItem collection_CollectionItem) {
    // A null item is rejected before the flag is set, so the model still counts as unset.
    if (collection_CollectionItem == null) {
      throw new IllegalArgumentException("collection cannot be null");
    }
    assignedFlags.set(0);
    // This is called before the field changes, so a change rejected after the model was added does
    // not alter the stored item.
    this.onMutation();
    this.collection_CollectionItem = collection_CollectionItem;
    return this;
  }

  @SuppressWarnings("unchecked")
  public CollectionItemViewModel setListener(CollectionItemListener listener) {
    // The listener is optional, so no flag is set and null is allowed.
    this.onMutation();
    this.listener_CollectionCarouselClickListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
    // Throws when setCollection has not been called since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCollection");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CollectionItemView view_, final int position) {
    // A hash that differs from the one stored in addTo means a setter ran after the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CollectionItemView view_) {
    super.bind(view_);

    // The listener is applied before the item, so it is already on the view when setCollection
    // runs.
    view_.setListener(listener_CollectionCarouselClickListener);
    view_.setCollection(collection_CollectionItem);
  }

  @Override
  public void bind(final CollectionItemView view_, final EpoxyModel previousModel_) {
    // A null previous model or one of another class leads to a full bind.
    if (!(previousModel_ instanceof CollectionItemViewModel)) {
      bind(view_);
      return;
    }
    CollectionItemViewModel that = (CollectionItemViewModel) previousModel_;
    super.bind(view_);

    // Only a change between null and non-null sends the listener again; a different non-null
    // listener is treated as the same.
    if ((listener_CollectionCarouselClickListener == null) != (that.listener_CollectionCarouselClickListener == null)) {
      view_.setListener(listener_CollectionCarouselClickListener);
    }
    // The item is sent again when exactly one side is null or the items are not equal; equal items
    // skip the call.
    if ((collection_CollectionItem == null) != (that.collection_CollectionItem == null)
        || (collection_CollectionItem != null && !collection_CollectionItem.equals(that.collection_CollectionItem))) {
      view_.setCollection(collection_CollectionItem);
    }
  }

  @Override
  public void handlePostBind(CollectionItemView view_, int position) {
    // Catches a change made during bind before the view is told it is bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view_.onViewBound();
  }

  @Override
  public void unbind(CollectionItemView view_) {
    super.unbind(view_);

    // Clears the listener so a reused view does not keep the old one.
    view_.setListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Spans the whole row; with a span count of 2 it returns 2.
    return spanCount;
  }

  @Override
  public CollectionItemViewModel reset() {
    // Clearing the flags makes addTo fail again until setCollection is called.
    assignedFlags.clear();
    collection_CollectionItem = null;
    listener_CollectionCarouselClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.collectionItemView;
  }

  public CollectionItemViewModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CollectionItemViewModel)) return false;
    // The base model's fields, such as the id, have to match first.
    if (!super.equals(o)) return false;
    CollectionItemViewModel that = (CollectionItemViewModel) o;
    if ((collection_CollectionItem == null) != (that.collection_CollectionItem == null)) {
      return false;
    }
    if (collection_CollectionItem != null ? !collection_CollectionItem.equals(that.collection_CollectionItem) : that.collection_CollectionItem != null) {
      return false;
    }

    // The listener counts only by whether it is present.
    if ((listener_CollectionCarouselClickListener == null) != (that.listener_CollectionCarouselClickListener == null)) {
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
    result = 31 * result + (collection_CollectionItem != null ? collection_CollectionItem.hashCode() : 0);
    // A null item contributes 0, and a listener contributes 1 when set; for example, two models
    // with the same item that differ only in the listener have hashes 1 apart.
    result = 31 * result + (listener_CollectionCarouselClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectionItemViewModel_{"
        + "collection_CollectionItem=" + collection_CollectionItem
        + ", listener_CollectionCarouselClickListener=" + listener_CollectionCarouselClickListener
        + "}" + super.toString();
  }
}

/*
 * Describes one video row for an Epoxy list and copies a VideoItem, an optional position and a
 * click listener onto a CollectionVideoItemView. Setters call onMutation before writing, and addTo
 * demands that videoItem was set. handlePreBind and handlePostBind check that the model was not
 * changed after it was added. On rebuilds, bind(object, previousModel) calls only the view setters
 * whose values differ from the model that last filled the view, using the same comparisons as
 * equals, and unbind removes the click listener from the view.
 */
package com.nortevan.collections.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenvavex.goat.cms.feedmodels.VideoItem;
import com.nortevan.collections.R;

import java.util.BitSet;

public class CollectionVideoItemViewModel_ extends EpoxyModel<CollectionVideoItemView> implements GeneratedModel<CollectionVideoItemView>, CollectionVideoItemViewModelBuilder {
  /**
   * Bit 0 records that videoItem(...) was called; addTo reads it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private OnModelBoundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private VideoItem videoItem_VideoItem;

  /**
   * Boxed so the position can stay unset; null is passed straight to the view's setter.
   */
  private Integer itemPosition_Integer = null;

  private ItemClickListener videoItemClickListener_ItemClickListener = null;

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Adding a model that never received a VideoItem, for example one built with only id(...),
    // throws here after it has already been handed to the controller.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setVideoItem");
    }
  }

  @Override
  public void handlePostBind(final CollectionVideoItemView object, int position) {
    // Unlike the product model, no view callback follows; this only checks that the model did not
    // change while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.collection_video_item_view;
  }

  @Override
  public CollectionVideoItemViewModel_ videoItem(VideoItem videoItem) {
    // Checked before onMutation and the bit, so a null argument changes nothing.
    if (videoItem == null) {
      throw new IllegalArgumentException("videoItem cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.videoItem_VideoItem = videoItem;
    return this;
  }

  public VideoItem videoItem() {
    return videoItem_VideoItem;
  }

  @Override
  public CollectionVideoItemViewModel_ itemPosition(Integer itemPosition) {
    onMutation();
    // Null is stored as it is; no check guards this attribute.
    this.itemPosition_Integer = itemPosition;
    return this;
  }

  public Integer itemPosition(
      ) {
    return itemPosition_Integer;
  }

  @Override
  public CollectionVideoItemViewModel_ videoItemClickListener(
      ItemClickListener videoItemClickListener) {
    onMutation();
    this.videoItemClickListener_ItemClickListener = videoItemClickListener;
    return this;
  }

  public ItemClickListener videoItemClickListener() {
    return videoItemClickListener_ItemClickListener;
  }

  @Override
  public CollectionVideoItemViewModel_ onBind(OnModelBoundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ onUnbind(OnModelUnboundListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CollectionVideoItemViewModel_, CollectionVideoItemView> listener) {
    onMutation();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CollectionVideoItemView object,
      final int position) {
    // Catches setters called between addTo and binding, before any stale value reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionVideoItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionVideoItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CollectionVideoItemViewModel_ reset(
      ) {
    // After reset the model again needs videoItem(...) before addTo succeeds, and itemPosition
    // returns to null rather than 0.
    assignedAttributes_epoxyGeneratedModel.clear();
    videoItem_VideoItem = null;
    itemPosition_Integer = null;
    videoItemClickListener_ItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CollectionVideoItemView object) {
    super.unbind(object);
    // Detaching the listener stops a recycled view from calling back through this model's
    // listener.
    object.setVideoItemClickListener(null);
  }

  @Override
  public CollectionVideoItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CollectionVideoItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // Always takes the full span.
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // In a 2-column grid this returns 2, so each video spans a full row.
    return spanCount;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CollectionVideoItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "CollectionVideoItemViewModel_{"
        + "videoItem_VideoItem=" + videoItem_VideoItem
        + ", itemPosition_Integer=" + itemPosition_Integer
        + ", videoItemClickListener_ItemClickListener=" + videoItemClickListener_ItemClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(CollectionVideoItemView object) {
    super.bind(object);
    // Every attribute is pushed, null included, so a recycled view keeps nothing from its earlier
    // item.
    object.setVideoItem(videoItem_VideoItem);
    object.setItemPosition(itemPosition_Integer);
    object.setVideoItemClickListener(videoItemClickListener_ItemClickListener);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void bind(CollectionVideoItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CollectionVideoItemViewModel_)) {
      bind(object);
      return;
    }
    CollectionVideoItemViewModel_ that = (CollectionVideoItemViewModel_) previousModel;
    super.bind(object);
    if (videoItem_VideoItem != null ? !videoItem_VideoItem.equals(that.videoItem_VideoItem) : that.videoItem_VideoItem != null) {
      object.setVideoItem(videoItem_VideoItem);
    }
    // Integer values are compared with equals rather than ==, so two boxes holding the same value,
    // such as 200 and 200, count as unchanged. A null on only one side triggers the setter.
    if (itemPosition_Integer != null ? !itemPosition_Integer.equals(that.itemPosition_Integer) : that.itemPosition_Integer != null) {
      object.setItemPosition(itemPosition_Integer);
    }
    // Only nullness is compared, so replacing one non-null listener with another does not reach
    // the view.
    if ((videoItemClickListener_ItemClickListener == null) != (that.videoItemClickListener_ItemClickListener == null)) {
      object.setVideoItemClickListener(videoItemClickListener_ItemClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CollectionVideoItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CollectionVideoItemViewModel_ that = (CollectionVideoItemViewModel_) o;
    if (videoItem_VideoItem != null ? !videoItem_VideoItem.equals(that.videoItem_VideoItem) : that.videoItem_VideoItem != null) {
      return false;
    }
    // Compared by value with the same null handling as the partial bind, so models holding equal
    // positions in different boxes are equal.
    if (itemPosition_Integer != null ? !itemPosition_Integer.equals(that.itemPosition_Integer) : that.itemPosition_Integer != null) {
      return false;
    }
    if ((videoItemClickListener_ItemClickListener == null) != (that.videoItemClickListener_ItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built by multiplying the running result by 31 before each term. A null videoItem or
    // itemPosition adds 0, and the listener adds 1 when present. For example, a running value of 1
    // followed by itemPosition 4 gives 1*31+4 = 35.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (videoItem_VideoItem != null ? videoItem_VideoItem.hashCode() : 0);
    result = 31 * result + (itemPosition_Integer != null ? itemPosition_Integer.hashCode() : 0);
    result = 31 * result + (videoItemClickListener_ItemClickListener != null ? 1 : 0);
    return result;
  }
}

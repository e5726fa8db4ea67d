/*
 * Holds the data for one collection carousel row and applies it to a CollectionCarouselView. A
 * controller fills the model through chained setters, and then addTo checks that the section was
 * supplied and records the model's hash. From then on, onMutation and the checks before and after
 * bind reject any change to the model. During bind, the section and listener go to the view, or
 * only the changed ones when a previous model of this class is given, and then handlePostBind
 * calls onViewBound. Equality and hashing cover the whole section, but only whether a listener is
 * set.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection;
import com.zenvavex.goat.contentui.ContentLayouts;

import java.util.BitSet;

public class CollectionCarouselViewModel
    extends EpoxyModel<CollectionCarouselView> implements GeneratedModel<CollectionCarouselView>, CollectionCarouselModelBuilder {
  /**
   * Bit 0 records whether setCollectionCarousel has been called, and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(2);
  /**
   * Required before addTo, and never null once set, because the setter rejects null.
   */
  private FeedSection.CollectionCarouselSection collectionCarousel_CollectionCarousel;
  /**
   * Optional and may stay null; unbind clears it on the view.
   */
  private CollectionItemListener listener_CollectionCarouselClickListener = null;

  @Override
  public CollectionCarouselViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CollectionCarouselViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CollectionCarouselViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CollectionCarouselViewModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CollectionCarouselViewModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CollectionCarouselViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CollectionCarouselViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CollectionCarouselViewModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CollectionCarouselViewModel show() {
    super.show();
    return this;
  }

  @Override
  public CollectionCarouselViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CollectionCarouselViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  public CollectionCarouselViewModel setCollectionCarousel(
      FeedSection.CollectionCarouselSection collectionCarousel_CollectionCarousel) {
    // A null section is rejected before the flag or the field is touched, so a failed call leaves
    // the model unchanged.
    if (collectionCarousel_CollectionCarousel == null) {
      throw new IllegalArgumentException("collectionCarousel cannot be null");
    }
    assignedFlags.set(0);
    // This runs before the assignment, so if Epoxy rejects a change to a model already added to a
    // controller, the field keeps its old value.
    this.onMutation();
    this.collectionCarousel_CollectionCarousel = collectionCarousel_CollectionCarousel;
    return this;
  }

  @SuppressWarnings("unchecked")
  public CollectionCarouselViewModel setListener(
      CollectionItemListener listener) {
    // No flag is set because the listener is optional and null is accepted.
    this.onMutation();
    this.listener_CollectionCarouselClickListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hash so that handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
    // Fails when setCollectionCarousel has not been called since construction or the last reset.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCollectionCarousel");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CollectionCarouselView view_, final int position) {
    // Compares the current hash with the one stored in addTo; a difference means a setter ran
    // after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(CollectionCarouselView view_) {
    super.bind(view_);

    view_.setCollectionCarousel(collectionCarousel_CollectionCarousel);
    view_.setListener(listener_CollectionCarouselClickListener);
  }

  @Override
  public void bind(final CollectionCarouselView view_, final EpoxyModel previousModel_) {
    // With no previous model of this class to compare against, every property is pushed to the
    // view.
    if (!(previousModel_ instanceof CollectionCarouselViewModel)) {
      bind(view_);
      return;
    }
    CollectionCarouselViewModel that = (CollectionCarouselViewModel) previousModel_;
    super.bind(view_);

    // The section is sent again when exactly one side is null or the two sections are not equal;
    // an equal section leaves the view untouched.
    if ((collectionCarousel_CollectionCarousel == null) != (that.collectionCarousel_CollectionCarousel == null)
        || (collectionCarousel_CollectionCarousel != null && !collectionCarousel_CollectionCarousel.equals(that.collectionCarousel_CollectionCarousel))) {
      view_.setCollectionCarousel(collectionCarousel_CollectionCarousel);
    }
    // The listener is sent again only when it switches between set and unset; two different
    // non-null listeners count as unchanged here.
    if ((listener_CollectionCarouselClickListener == null) != (that.listener_CollectionCarouselClickListener == null)) {
      view_.setListener(listener_CollectionCarouselClickListener);
    }
  }

  @Override
  public void handlePostBind(CollectionCarouselView view_, int position) {
    // This runs after bind, so a change made while the view's setters ran is caught before
    // onViewBound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view_.onViewBound();
  }

  @Override
  public void unbind(CollectionCarouselView view_) {
    super.unbind(view_);

    // Drops the view's reference to the listener while the view waits to be reused.
    view_.setListener(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CollectionCarouselView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CollectionCarouselView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Takes every span, so the row fills the full width; with 3 spans it returns 3.
    return spanCount;
  }

  @Override
  public CollectionCarouselViewModel reset() {
    // After clearing, addTo fails again until setCollectionCarousel is called.
    assignedFlags.clear();
    collectionCarousel_CollectionCarousel = null;
    listener_CollectionCarouselClickListener = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ContentLayouts.collectionCarouselView;
  }

  public CollectionCarouselViewModel() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CollectionCarouselViewModel)) return false;
    // The base model's fields, such as the id, must match before the properties are compared.
    if (!super.equals(o)) return false;
    CollectionCarouselViewModel that = (CollectionCarouselViewModel) o;
    if ((collectionCarousel_CollectionCarousel == null) != (that.collectionCarousel_CollectionCarousel == null)) {
      return false;
    }
    if (collectionCarousel_CollectionCarousel != null ? !collectionCarousel_CollectionCarousel.equals(that.collectionCarousel_CollectionCarousel) : that.collectionCarousel_CollectionCarousel != null) {
      return false;
    }

    // Listeners are compared only by whether they are present, which matches the hash below.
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
    result = 31 * result + (collectionCarousel_CollectionCarousel != null ? collectionCarousel_CollectionCarousel.hashCode() : 0);
    // A null section adds 0, and a set listener adds 1 at this last step, so two models that
    // differ only in having a listener have hashes exactly 1 apart.
    result = 31 * result + (listener_CollectionCarouselClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectionCarouselViewModel_{"
        + "collectionCarousel_CollectionCarousel=" + collectionCarousel_CollectionCarousel
        + ", listener_CollectionCarouselClickListener=" + listener_CollectionCarouselClickListener
        + "}" + super.toString();
  }
}

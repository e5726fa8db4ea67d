/*
 * An Epoxy model for a product feed cell holding a ProductFeedItem, a ProductFeedListener, a
 * position and a PDPBannerPromoCode grid item. The setters for these four run the mutation check
 * before writing, and the other builder methods forward to the base class and return this for
 * chaining. addTo snapshots the hash that handlePreBind and handlePostBind later compare, and
 * equals and hashCode fold in all four values on top of the base fields.
 */
package com.zenvavex.goat.feed;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenvavex.goat.grid.domain.PDPBannerPromoCode;

public class ProductModel extends FeedItemModel implements GeneratedModel<FeedItemModel.FeedItemHolder>, ProductModelBuilder {
  @Override
  protected FeedItemModel.FeedItemHolder createNewHolder(ViewParent parent) {
    return new FeedItemModel.FeedItemHolder();
  }

  @Override
  public ProductModel feedItem(ProductFeedItem feedItem) {
    // The check runs before the write, so changing a model already added to a controller throws
    // instead of slipping past diffing.
    onMutation();
    this.feedItem = feedItem;
    return this;
  }

  @Override
  public void handlePostBind(FeedItemModel.FeedItemHolder object, int position) {
    // Fails if binding changed any field that feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, FeedItemModel.FeedItemHolder object, int position) {
    // Fails if the model changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ProductModel id(CharSequence key, CharSequence... _other) {
    super.id(key, _other);
    return this;
  }

  @Override
  public ProductModel id(Number... _ids) {
    super.id(_ids);
    return this;
  }

  @Override
  public ProductModel layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ProductModel listener(ProductFeedListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedItemModel.FeedItemHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedItemModel.FeedItemHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductModel gridItem(PDPBannerPromoCode gridItem) {
    onMutation();
    super.setGridItem(gridItem);
    return this;
  }

  @Override
  public ProductModel position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public ProductModel reset() {
    // All four values go back to their defaults without the mutation check, then the base class
    // resets its own state.
    feedItem = null;
    listener = null;
    super.setPosition(0);
    super.setGridItem(null);
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Snapshots the hash after the base add; a field left out of hashCode could change without the
    // bind checks noticing.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public ProductModel show() {
    super.show();
    return this;
  }

  @Override
  public ProductModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(FeedItemModel.FeedItemHolder object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }

    if (!(o instanceof ProductModel)) {
        return false;
    }

    if (!super.equals(o)) {
        return false;
    }

    ProductModel that = (ProductModel) o;

    if (feedItem != null ? !feedItem.equals(that.feedItem) : that.feedItem != null) {
        return false;
    }

    // A listener class without its own equals is compared by identity, so passing a new instance
    // on each build makes the model unequal and causes a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
        return false;
    }

    if (getPosition() != that.getPosition()) {
        return false;
    }

    // The grid item gets the same null-safe equals as the feed item and listener; position is a
    // plain int compare.
    if (getGridItem() != null ? !getGridItem().equals(that.getGridItem()) : that.getGridItem() != null) {
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Example: with base hash h, a null feed item, listener and grid item, and position 3, the
    // steps give h*31^6 after the listener, h*31^7+3 after the position, and h*31^8+93 after the
    // grid item.
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (feedItem != null ? feedItem.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getGridItem() != null ? getGridItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The grid item is labelled pdpBannerPromoCode, its type name, and the base model's string
    // follows the closing brace.
    return "ProductModel_{"
        + "feedItem=" + feedItem
        + ", listener=" + listener
        + ", position=" + getPosition()
        + ", pdpBannerPromoCode=" + getGridItem()
        + "}" + super.toString();
  }
}

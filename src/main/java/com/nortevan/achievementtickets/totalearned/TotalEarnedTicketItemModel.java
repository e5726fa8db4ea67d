/*
 * Epoxy model that shows one total-earned ticket in a TotalEarnedTicketItemView, holding only an
 * image URL. Setters call onMutation, and Epoxy's pre-bind and post-bind checks fail if the model
 * changes after it has been added to a controller. The diffing bind calls the view's setter only
 * when the URL differs from the previous model's. Every bind path is followed by handlePostBind,
 * which starts the image load. equals and hashCode cover the base model plus ticketImageUrl, which
 * Epoxy uses to tell when the item changed.
 */
package com.nortevan.achievementtickets.totalearned;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.nortevan.achievementtickets.overview.OverviewLayouts;

/**
 * Epoxy model for a total earned ticket item.
 */
public class TotalEarnedTicketItemModel extends EpoxyModel<TotalEarnedTicketItemView> implements GeneratedModel<TotalEarnedTicketItemView>, TotalEarnedTicketItemModelBuilder {
  /**
   * Null until set and again after reset(); null is handled as a real value by bind, equals and
   * hashCode.
   */
  private String ticketImageUrl = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when added, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder boundCallback,
      final TotalEarnedTicketItemView viewHolder, final int position) {
    // Runs before bind; it fails if any setter ran after addTo, which keeps the diff from being
    // made against stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TotalEarnedTicketItemModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TotalEarnedTicketItemView view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TotalEarnedTicketItemView view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TotalEarnedTicketItemModel reset() {
    ticketImageUrl = null;
    super.reset();
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel show() {
    super.show();
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TotalEarnedTicketItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) has not chosen another resource.
    return OverviewLayouts.ticketsLayout;
  }

  /**
   * @param imageUrl URL of image to be shown
   */
  @Override
  public TotalEarnedTicketItemModel ticketImageUrl(String imageUrl) {
    // onMutation comes before the write, so changing an already-added model is caught before the
    // field changes.
    onMutation();
    this.ticketImageUrl = imageUrl;
    return this;
  }

  @Override
  public void unbind(TotalEarnedTicketItemView view) {
    super.unbind(view);
  }

  @Override
  public void bind(final TotalEarnedTicketItemView view) {
    super.bind(view);

    // A full bind always pushes the URL, even when it is null, so a recycled view keeps nothing
    // from its last model.
    view.setTicketImageUrl(ticketImageUrl);
  }

  @Override
  public void bind(final TotalEarnedTicketItemView view, EpoxyModel previousModel) {
    // If the previous model is missing or of another type there is nothing to diff against, so a
    // full bind runs.
    if (!(previousModel instanceof TotalEarnedTicketItemModel)) {
      bind(view);
      return;
    }
    TotalEarnedTicketItemModel that = (TotalEarnedTicketItemModel) previousModel;
    super.bind(view);

    // Null-safe comparison: "a" then "a" skips the setter, null then null skips it, and "a" then
    // null calls it with null.
    if ((ticketImageUrl != null ? !ticketImageUrl.equals(that.ticketImageUrl) : that.ticketImageUrl != null)) {
      view.setTicketImageUrl(ticketImageUrl);
    }
  }

  @Override
  public void handlePostBind(final TotalEarnedTicketItemView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Runs after either bind variant, so the view loads the URL that bind has just set.
    view.loadImage();
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TotalEarnedTicketItemModel)) {
      return false;
    }
    // Base-model fields are compared first; only then does the URL decide.
    if (!super.equals(o)) {
      return false;
    }
    TotalEarnedTicketItemModel that = (TotalEarnedTicketItemModel) o;
    if ((ticketImageUrl != null ? !ticketImageUrl.equals(that.ticketImageUrl) : that.ticketImageUrl != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply the running value by 31, so the hash depends only on
    // super.hashCode() and ticketImageUrl, the same fields that equals compares.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ticketImageUrl != null ? ticketImageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TotalEarnedTicketItemViewModel_{"
        + "ticketImageUrl_String=" + ticketImageUrl
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so the item fills a whole grid row; with 3 spans it takes all
    // 3.
    return totalSpanCount;
  }
}

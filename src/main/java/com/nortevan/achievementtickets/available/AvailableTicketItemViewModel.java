/*
 * Epoxy model for an AvailableTicketItemView: a required image url and an optional ticket amount
 * are set through chaining builder methods, checked when the model is added to a controller, and
 * pushed to the view in bind(). equals and hashCode cover both fields so Epoxy's diffing sees
 * changes, the two-argument bind sends only changed values, and handlePostBind() calls update()
 * once after the setters run.
 */
package com.nortevan.achievementtickets.available;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * The generated model for the AvailableTicketItemView view.
 */
public class AvailableTicketItemViewModel extends EpoxyModel<AvailableTicketItemView> implements AvailableTicketItemModelBuilder, GeneratedModel<AvailableTicketItemView> {

  /**
   * Bit 0 records that ticketImageUrl was set; addTo() checks it and reset() clears it.
   */
  private final BitSet requiredFields = new BitSet(2);
  private String ticketImageUrl;
  /**
   * Optional; null is allowed and handed to the view unchanged in bind().
   */
  private Integer ticketAmount = null;

  /**
   * Before binding, Epoxy compares the model's current hash with the one recorded when it was
   * added and throws if they differ, for example when a setter was called after addTo().
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final AvailableTicketItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableTicketItemViewModel hide() {
    super.hide();
    return this;
  }

  /**
   * These id, layout, show and hide overrides only call super and return this typed as this class,
   * so chained calls keep access to the ticket setters.
   */
  @Override
  public AvailableTicketItemViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvailableTicketItemView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvailableTicketItemView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the required bit and both values before super.reset(), so the model needs a new image
   * url before addTo() succeeds again.
   */
  @Override
  public AvailableTicketItemViewModel reset() {
    requiredFields.clear();
    this.ticketImageUrl = null;
    this.ticketAmount = null;
    super.reset();
    return this;
  }

  @Override
  public AvailableTicketItemViewModel show() {
    super.show();
    return this;
  }

  @Override
  public AvailableTicketItemViewModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AvailableTicketItemViewModel ticketImageUrl(String ticketImageUrl) {
    // A null url throws IllegalArgumentException before any state changes.
    if (ticketImageUrl == null) {
      throw new IllegalArgumentException("ticketImageUrl cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.ticketImageUrl = ticketImageUrl;
    return this;
  }

  @Override
  public AvailableTicketItemViewModel setTicketAmount(Integer ticketAmount) {
    // No null check and no required bit: the amount may be null or never set at all.
    onMutation();
    this.ticketAmount = ticketAmount;
    return this;
  }

  @Override
  public void unbind(AvailableTicketItemView object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Throws IllegalStateException when ticketImageUrl was never set, that is when bit 0 is clear;
    // setting only the amount is not enough.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setTicketImageUrl");
    }
  }

  /**
   * Two models are equal only if the base Epoxy state and both fields match, with two nulls
   * counting as equal; Epoxy's diffing relies on this to spot changed items.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableTicketItemViewModel)) return false;
    if (!super.equals(o)) return false;

    AvailableTicketItemViewModel that = (AvailableTicketItemViewModel) o;

    if (ticketImageUrl != null ? !ticketImageUrl.equals(that.ticketImageUrl) : that.ticketImageUrl != null) return false;
    return ticketAmount != null ? ticketAmount.equals(that.ticketAmount) : that.ticketAmount == null;
  }

  /**
   * Used when layout() was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return com.nortevan.achievementtickets.overview.OverviewLayouts.ticketItemLayout;
  }

  /**
   * Returning the full span count makes each item fill a whole grid row, for example 2 of 2 spans.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four terms add nothing but a factor of 31 each, so the hash depends only on super's
    // hash and the two fields; with both fields null it is super.hashCode() times 31^6, that is
    // 887,503,681, wrapping on int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ticketImageUrl != null ? ticketImageUrl.hashCode() : 0);
    result = 31 * result + (ticketAmount != null ? ticketAmount.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AvailableTicketItemViewModel_{ticketImageUrl_String=" + ticketImageUrl
        + ", ticketAmount_Integer=" + ticketAmount
        + "}"
        + super.toString();
  }

  /**
   * Full bind always sets the amount, then the url, even when they are null or unchanged.
   */
  @Override
  public void bind(AvailableTicketItemView object) {
    super.bind(object);
    object.setTicketAmount(ticketAmount);

    object.setTicketImageUrl(ticketImageUrl);
  }

  /**
   * A previous model of another type falls back to a full bind; otherwise only changed values are
   * sent, so the same url with amount 3 then 5 calls only setTicketAmount(5).
   */
  @Override
  public void bind(AvailableTicketItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AvailableTicketItemViewModel)) {
      bind(object);
      return;
    }
    AvailableTicketItemViewModel that = (AvailableTicketItemViewModel) previousModel;

    super.bind(object);
    if ((ticketAmount != null ? !ticketAmount.equals(that.ticketAmount) : that.ticketAmount != null)) {
      object.setTicketAmount(ticketAmount);
    }
    if ((ticketImageUrl != null ? !ticketImageUrl.equals(that.ticketImageUrl) : that.ticketImageUrl != null)) {
      object.setTicketImageUrl(ticketImageUrl);
    }
  }

  /**
   * After the setters the state check runs again, then update() is called once so the view can
   * apply both values together.
   */
  @Override
  public void handlePostBind(final AvailableTicketItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.update();
  }
}

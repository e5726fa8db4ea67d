/*
 * Epoxy model for one full-width header row. It holds a required title and an optional count, and
 * pushes both into a TicketEventHeaderView when bound. When Epoxy supplies the previous model, the
 * two-argument bind calls a view setter only for values that changed. Each setter calls onMutation
 * first, so that changes made after the model was added can be detected. The pre-bind and
 * post-bind hooks check that the model's state stayed unchanged. After every bind, the bound
 * listener runs, then the view's initialize method. reset clears the content so the model can be
 * reused.
 */
package com.nortevan.blackfriday.profile.tickets;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.nortevan.blackfriday.profile.R;

import java.util.BitSet;

public class TicketEventHeaderViewModel_ extends EpoxyModel<TicketEventHeaderView> implements GeneratedModel<TicketEventHeaderView>, TicketEventHeaderViewModelBuilder {
  /**
   * Bit 0 records whether title has been set; addTo checks it. count has no bit because it may
   * stay null.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> onVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private String title;

  private Integer count = null;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // addWithDebugValidation runs before the title check, so a model without a title is rejected
    // here rather than when it is bound.
    addWithDebugValidation(modelCollector);

    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TicketEventHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    TicketEventHeaderViewModel_ that = (TicketEventHeaderViewModel_) o;
    // Null-safe comparison: two null titles are equal, and a null title never equals a set one.
    // count is compared the same way.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (count != null ? !count.equals(that.count) : that.count != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.ticket_event_header_view;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the grid's full width, whatever the position, so the header sits on its own
    // row.
    return totalSpanCount;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For each listener, only whether it is set affects the hash, not which listener it is. For
    // example, swapping one non-null bound listener for another leaves the hash unchanged.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (count != null ? count.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketEventHeaderViewModel_{" +
        "title_String=" + title +
        ", count_Integer=" + count +
        "}" + super.toString();
  }

  @Override
  public void bind(TicketEventHeaderView object) {
    super.bind(object);
    object.setTitle(title);
    object.setCount(count);
  }

  @Override
  public void bind(TicketEventHeaderView object, EpoxyModel previousModel) {
    // Without a header model to compare against, it falls back to the full bind, which sets both
    // values.
    if (!(previousModel instanceof TicketEventHeaderViewModel_)) {
      bind(object);
      return;
    }
    TicketEventHeaderViewModel_ that = (TicketEventHeaderViewModel_) previousModel;
    super.bind(object);
    // The first test catches a change between null and non-null. The second compares values only
    // when both are set. Example: a count going from 3 to 3 skips setCount, while 3 to null calls
    // setCount(null).
    if ((title == null) != (that.title == null)) {
      object.setTitle(title);
    } else if (title != null && !title.equals(that.title)) {
      object.setTitle(title);
    }
    if ((count == null) != (that.count == null)) {
      object.setCount(count);
    } else if (count != null && !count.equals(that.count)) {
      object.setCount(count);
    }
  }

  @Override
  public TicketEventHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ id(CharSequence s, long id1) {
    super.id(s, id1);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ onBind(
      OnModelBoundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener) {
    // onMutation comes before the field write, so a change to a model already added to a
    // controller is detected before any state changes.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ onUnbind(
      OnModelUnboundListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketEventHeaderViewModel_, TicketEventHeaderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ title(String title) {
    // Null is rejected before the bit is set, so bit 0 means a real title is stored.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TicketEventHeaderViewModel_ count(Integer count) {
    // count takes null freely, and bind then passes null on to the view's setCount.
    onMutation();
    this.count = count;
    return this;
  }

  public Integer count() {
    return count;
  }

  @Override
  public TicketEventHeaderViewModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(TicketEventHeaderView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      TicketEventHeaderView object, int position) {
    // Fails if any setter was called after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TicketEventHeaderView object,
      int position) {
    // The bound listener sees the view with the new values already applied. Validation follows so
    // that a listener that changes the model is caught. initialize runs last, after all setters.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initialize();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TicketEventHeaderView view) {
    // The user listener runs before the superclass handling, and the same order holds in
    // onVisibilityChanged.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TicketEventHeaderView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TicketEventHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TicketEventHeaderViewModel_ reset() {
    // Clears the title bit and both values, so after reset the model must get a new title before
    // addTo accepts it again.
    assignedAttributes.clear();
    title = null;
    count = null;
    super.reset();
    return this;
  }
}
